/*
 * When called, fails a completion callback with a TimeoutException and returns whatever
 * setException returns.
 */
package app.background.tasks;

import async.PendingFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

public final class TimeoutCallable implements Callable {
    public final futures.CompletionCallback future;
    public final PendingFuture inputFuture;
    public final long timeoutMillis;

    public TimeoutCallable(futures.CompletionCallback future, PendingFuture inputFuture, long timeoutMillis) {
        this.future = future;
        this.inputFuture = inputFuture;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object call() {
        // The message embeds the input future's toString and the limit, so with 500 it ends "is
        // not done within 500 ms.". Whether the input future is done is never checked.
        TimeoutException e = new TimeoutException(
            "Future[" + inputFuture + "] is not done within " + timeoutMillis + " ms.");
        return future.setException(e);
    }
}
