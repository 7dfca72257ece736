// Stand-in for CameraX's Logger.
package logging;

import android.util.Log;

public class AppLog {
    public static void log(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
