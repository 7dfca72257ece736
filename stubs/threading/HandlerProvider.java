// Stand-in for CameraX's MainThreadAsyncHandler.
package threading;

import android.os.Handler;
import android.os.Looper;

public class HandlerProvider {
    /**
     * A new, non-async handler each call; CameraX keeps one async main-thread handler.
     */
    public static Handler handler() {
        return new Handler(Looper.getMainLooper());
    }
}
