// Stand-in for Facebook's FLog.
package logs;

import android.util.Log;

public class LogHelper {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
