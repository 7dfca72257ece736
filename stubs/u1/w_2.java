// Stand-in for Media3's Util: the SDK level and constrainValue.
package u1;

import android.os.Build;

public class w_2 {
    public static final int a = Build.VERSION.SDK_INT;

    public static long j(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
