// Stand-in for a settable result: a value or an exception.
package results;

public class ResultCallback {
    public Object result;
    public Exception exception;

    public void setResult(Object result) {
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
