// Stand-in for CameraX's FutureChain: runs a listener on an executor once the future is done.
package future;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class FutureChain {
    public final CompletableFuture<?> future;

    public FutureChain(CompletableFuture<?> future) {
        this.future = future;
    }

    public static FutureChain from(CompletableFuture<?> future) {
        return new FutureChain(future);
    }

    public void addListener(Runnable listener, Executor executor) {
        future.whenComplete((value, error) -> executor.execute(listener));
    }
}
