// Stand-in for CameraX's Futures helpers, on the JDK's CompletableFuture.
package futureutils;
import concurrent.FutureListener;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

public class FutureChains {
    public static <T> void addCallback(CompletableFuture<T> future, FutureListener<? super T> callback, Executor executor) {
        future.whenCompleteAsync((value, error) -> {
            if (error == null) callback.onSuccess(value);
            else callback.onFailure(error instanceof CompletionException ? error.getCause() : error);
        }, executor);
    }

    // A future whose cancellation does not reach the given one.
    public static <T> CompletableFuture<T> nonCancellable(CompletableFuture<T> future) {
        return future.thenApply(value -> value);
    }
}
