// Stand-in for CameraX's Threads.
package helpers;

import android.os.Looper;

public class MainThread {
    public static void check() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) throw new IllegalStateException("Not in application's main thread");
    }

    public static void runOnMain(Runnable runnable) {
        // This always posts, even on the main thread, while CameraX's runs it directly there.
        ExecutorProvider.mainThreadExecutor().execute(runnable);
    }
}
