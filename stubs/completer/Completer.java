// Stand-in for AndroidX Concurrent's CallbackToFutureAdapter.Completer, handing on to CompletableFuture.
package completer;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * Never fails if dropped unset, unlike AndroidX's garbage-collection check.
 */
public class Completer {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }

    public void addCancellationListener(Runnable listener, Executor executor) {
        future.whenComplete((value, error) -> {
            if (future.isCancelled()) executor.execute(listener);
        });
    }
}
