// Stand-in for CameraX's sequential executor: runs its tasks one after another on the delegate.
package executors;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    private final Executor delegate;

    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    private boolean running;

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (tasks) {
            tasks.add(task);
            if (running) return;
            running = true;
        }
        delegate.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (tasks) {
                next = tasks.poll();
                if (next == null) {
                    running = false;
                    return;
                }
            }
            // A throwing task leaves running set and stalls later tasks, while CameraX's logs it
            // and continues.
            next.run();
        }
    }
}
