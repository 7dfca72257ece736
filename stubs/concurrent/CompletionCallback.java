// Stand-in for AndroidX's CallbackToFutureAdapter.Completer: settles once, with a value or an error.
package concurrent;

public class CompletionCallback {
    public boolean done;

    public Object value;

    public Throwable error;

    public java.util.concurrent.CompletableFuture<Object> future;

    public boolean complete(Object value) {
        if (done) return false;
        done = true;
        this.value = value;
        if (future != null) future.complete(value);
        return true;
    }

    public boolean fail(Throwable error) {
        if (done) return false;
        done = true;
        this.error = error;
        if (future != null) future.completeExceptionally(error);
        return true;
    }
}
