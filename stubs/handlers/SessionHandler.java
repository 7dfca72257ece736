// Stand-in for VideoEncoderSession's setup callback: keeps the outcome.
package handlers;
import concurrent.FutureListener;

public class SessionHandler implements FutureListener<Object> {
    public final int kind;
    public final Object target;
    public Object result;
    public Throwable error;

    public SessionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        this.result = result;
    }

    @Override
    public void onFailure(Throwable error) {
        this.error = error;
    }
}
