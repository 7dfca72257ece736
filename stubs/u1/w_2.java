// Stand-in for Media3's Util: the SDK level.
package u1;

import android.os.Build;

public class w_2 {
    public static final int a = Build.VERSION.SDK_INT;
}
