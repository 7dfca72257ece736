// Stand-in for CameraX's Logger.
package misc;

import android.util.Log;

public class Logs {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
