// Stand-in for Play Tasks' RuntimeExecutionException.
package app.tasks;

public class WrappedExecutionException extends RuntimeException {
    public WrappedExecutionException(Throwable cause) {
        super(cause);
    }
}
