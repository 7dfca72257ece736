// Stand-in for the GL renderer's flag and thread helpers.
package app.util;

import java.util.concurrent.atomic.AtomicBoolean;

public class ThreadUtils {
    public static void setFlag(AtomicBoolean flag, boolean value) {
        flag.set(value);
    }

    public static void interruptThread(Thread thread) {
        thread.interrupt();
    }
}
