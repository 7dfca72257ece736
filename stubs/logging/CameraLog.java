// Stand-in for CameraX's Logger.
package logging;
import android.util.Log;

public class CameraLog {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
