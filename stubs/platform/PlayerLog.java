// Stand-in for Media3's Log.
package platform;

import android.util.Log;

public class PlayerLog {
    public static void error(String tag, String message, Throwable throwable) {
        // Always logs, with none of Media3 Log's level check.
        Log.e(tag, message, throwable);
    }
}
