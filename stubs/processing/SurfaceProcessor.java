// Stand-in for CameraX's DefaultSurfaceProcessor: it runs its work on its executor and keeps the
// input requests and output surfaces it was given.
package processing;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public class SurfaceProcessor {
    public final AtomicBoolean released = new AtomicBoolean();
    public final Executor executor;
    public final List<Object> inputs = new ArrayList<>(), outputs = new ArrayList<>();

    public SurfaceProcessor(Executor executor) {
        this.executor = executor;
    }

    public void release() {
        released.set(true);
    }

    public void executeSafely(Runnable task, Runnable onFailure) {
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            onFailure.run();
        }
    }

    public void onInputSurface(Object request) {
        inputs.add(request);
    }

    public void onOutputSurface(Object output) {
        outputs.add(output);
    }
}
