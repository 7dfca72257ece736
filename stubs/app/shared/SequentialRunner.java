// Stand-in for AsyncTask's SerialExecutor: runs its tasks one after another.
package app.shared;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SequentialRunner {
    public final Object lock = new Object();
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public Executor executor;
    public Runnable active;

    /**
     * Not synchronized here, unlike AsyncTask's synchronized scheduleNext.
     */
    public void scheduleNext() {
        if ((active = tasks.poll()) != null) executor.execute(active);
    }
}
