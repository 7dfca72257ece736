// Stand-in for AndroidX's CallbackToFutureAdapter.Completer.
package futures;

public class CompletionCallback {
    public boolean done;
    public Object value;
    public Throwable error;

    public void set(Object value) {
        done = true;
        this.value = value;
    }

    public void setException(Throwable error) {
        done = true;
        this.error = error;
    }
}
