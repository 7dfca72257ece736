// Stand-in for CameraX's Logger.
package diagnostics;

import android.util.Log;

public class Logger {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
