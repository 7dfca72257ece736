// Stand-in for WorkManager's Logger, handing on to logcat from its minimum level.
package app.work;

import android.util.Log;

public class WorkLogger {
    private static final WorkLogger instance = new WorkLogger();
    public int minLevel = Log.INFO;

    public static WorkLogger get() {
        return instance;
    }

    public void debug(String tag, String message) {
        if (minLevel <= Log.DEBUG) Log.d(tag, message);
    }

    public void warning(String tag, String message) {
        if (minLevel <= Log.WARN) Log.w(tag, message);
    }

    public void error(String tag, String message, Throwable error) {
        if (minLevel <= Log.ERROR) Log.e(tag, message, error);
    }
}
