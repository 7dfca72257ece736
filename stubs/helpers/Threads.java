// Stand-in for CameraX's Threads.
package helpers;
import android.os.Looper;

public class Threads {
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
