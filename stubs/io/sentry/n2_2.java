// Stand-in for Sentry's SentryOptions, also standing for its logger, thread checker and replay options (all itself).
package io.sentry;

import android.os.Looper;
import android.util.Log;

public class n2_2 {
    public long i = 30_000L;

    public n2_2 getLogger() {
        return this;
    }

    public n2_2 getThreadChecker() {
        return this;
    }

    public n2_2 getSessionReplay() {
        return this;
    }

    public void f(S1_2 level, String message, Throwable error) {
        Log.w("Sentry", level + ": " + message, error);
    }

    public boolean c() {
        return Looper.getMainLooper().isCurrentThread();
    }
}
