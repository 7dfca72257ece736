// Stand-in for Guava's AbstractFuture.Failure.
package app.dispatch2;

public class FailureState {
    public final Throwable cause;

    public FailureState(Throwable cause) {
        this.cause = cause;
    }
}
