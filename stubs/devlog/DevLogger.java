// Stand-in for React Native's FLog.
package devlog;

import android.util.Log;

public class DevLogger {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
