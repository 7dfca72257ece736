// Stand-in for Sentry's SentryOptions: its loggers and thread checker.
package io.sentry;
import android.os.Looper;

public class n2_2 {
    private final Logger logger = (level, message, error) -> { };
    private final ThreadChecker threadChecker = new ThreadChecker();

    public Logger getLogger() {
        return logger;
    }

    public Logger getFatalLogger() {
        return logger;
    }

    public ThreadChecker getThreadChecker() {
        return threadChecker;
    }

    // Stand-in for Sentry's ILogger.
    public interface Logger {
        void f(S1_2 level, String message, Throwable error);
    }

    // Stand-in for Sentry's AndroidThreadChecker: c() tells whether this is the main thread.
    public static class ThreadChecker {
        public boolean c() {
            return Looper.getMainLooper().getThread() == Thread.currentThread();
        }
    }
}
