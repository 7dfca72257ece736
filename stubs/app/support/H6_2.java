// Stand-in for Media3's Log.w.
package app.support;
import android.util.Log;

public class H6_2 {
    public static void b(String tag, String message) {
        Log.w(tag, message);
    }
}
