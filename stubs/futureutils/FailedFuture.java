// Stand-in for CameraX's Futures.immediateFailedFuture.
package futureutils;
import java.util.concurrent.CompletableFuture;

public class FailedFuture extends CompletableFuture<Object> {
    public final int kind;

    public FailedFuture(int kind, Throwable error) {
        this.kind = kind;
        completeExceptionally(error);
    }
}
