// Stand-in for the Recorder's configure callback: keeps the outcome.
package listeners;
public class FutureListener implements concurrent.FutureListener<Object> {
    public final Object task, session;
    public final boolean flag;
    public final int kind;
    public Object result;
    public Throwable error;

    public FutureListener(Object task, Object session, boolean flag, int kind) {
        this.task = task;
        this.session = session;
        this.flag = flag;
        this.kind = kind;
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
