// Stand-in for Guava's AbstractFuture: state holds the value or a FailureState.
package app.dispatch2;

import app.failures.FailureAccess;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class BaseFuture extends FailureAccess implements Future<Object> {
    public static final FailureState CANCELLED = new FailureState(new CancellationException());
    public volatile Object state;

    @Override
    public boolean cancel(boolean mayInterrupt) {
        if (state != null) return false;
        state = CANCELLED;
        return true;
    }

    @Override
    public boolean isCancelled() {
        return state == CANCELLED;
    }

    @Override
    public boolean isDone() {
        return state != null;
    }

    /**
     * Never blocks here: before completion it returns null, and the timed get ignores its timeout,
     * while Guava's AbstractFuture waits.
     */
    @Override
    public Object get() throws ExecutionException {
        if (state == CANCELLED) throw new CancellationException();
        if (state instanceof FailureState) throw new ExecutionException(((FailureState) state).cause);
        return state;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException {
        return get();
    }
}
