// Stand-in for Measurement's main-thread check.
package app.measurement;

import android.os.Looper;

public class ThreadState {
    public static boolean onMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
