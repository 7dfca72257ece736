// Stand-in for Glide's CallbackException.
package app.engine;

public class CallbackFailure extends RuntimeException {
    public CallbackFailure(Throwable cause) {
        super(cause);
    }
}
