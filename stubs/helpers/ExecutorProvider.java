// Stand-in for CameraX's CameraXExecutors.
package helpers;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class ExecutorProvider {
    /**
     * Not shared, unlike CameraX's singleton.
     */
    public static Executor mainThreadExecutor() {
        return new Handler(Looper.getMainLooper())::post;
    }

    public static Executor directExecutor() {
        return Runnable::run;
    }
}
