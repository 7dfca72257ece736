// Stand-in for a once-only result: set or cancelled.
package app.taskstate;

public class CompletableState {
    public boolean done, cancelled;
    public Object result;

    public synchronized boolean trySet(Object result) {
        if (done) return false;
        done = true;
        this.result = result;
        return true;
    }

    public synchronized boolean tryCancel() {
        if (done) return false;
        done = cancelled = true;
        return true;
    }
}
