// Stand-in for CameraX's GL checks: initialized and on the GL thread.
package threading;

import java.util.concurrent.atomic.AtomicBoolean;

public class ThreadUtils {
    public static void checkFlag(AtomicBoolean flag, boolean expected) {
        if (flag.get() != expected) throw new IllegalStateException(expected ? "OpenGlRenderer is not initialized" : "OpenGlRenderer is already initialized");
    }

    public static void checkThread(Thread thread) {
        if (Thread.currentThread() != thread) throw new IllegalStateException("Method call must be called on the GL thread");
    }
}
