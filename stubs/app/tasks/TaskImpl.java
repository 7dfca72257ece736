// Stand-in for Play Tasks' task implementation.
package app.tasks;

public class TaskImpl extends PendingTask {
    public boolean complete, canceled;
    public Object result;
    public Exception exception;

    public void succeed(Object result) {
        complete = true;
        this.result = result;
    }

    public void fail(Exception exception) {
        complete = true;
        this.exception = exception;
    }

    public void cancel() {
        complete = canceled = true;
    }

    @Override
    public Object resultValue() {
        // Incomplete or canceled tasks return result here; Play Tasks throws.
        if (exception != null) throw new WrappedExecutionException(exception);
        return result;
    }
}
