// Stand-in for Notifee's Logger.
package app.notifee.core;

import android.util.Log;

public class Logger {
    public static void e(String tag, String message, Exception e) {
        Log.e(tag, message, e);
    }
}
