// Stand-in for AndroidX's CallbackToFutureAdapter.Completer: settles once, with a value or an error.
package futures;

public class CompletionCallback {
    public boolean done;
    public Object value;
    public Throwable error;

    public boolean set(Object value) {
        if (done) return false;
        done = true;
        this.value = value;
        return true;
    }

    public boolean setException(Throwable error) {
        if (done) return false;
        done = true;
        this.error = error;
        return true;
    }
}
