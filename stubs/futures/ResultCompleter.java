// Stand-in for AndroidX's CallbackToFutureAdapter.Completer: completes its future.
package futures;
import java.util.concurrent.CompletableFuture;

public class ResultCompleter<T> {
    /**
     * Dropped unset, stays pending, unlike AndroidX.
     */
    public final CompletableFuture<T> future = new CompletableFuture<>();

    public boolean set(T value) {
        return future.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }
}
