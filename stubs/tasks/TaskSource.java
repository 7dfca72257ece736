// Stand-in for Play Services' TaskCompletionSource.
package tasks;

public class TaskSource<T> {
    public T result;
    public boolean done;

    /**
     * A second call overwrites; Play Services' setResult throws on a second result.
     */
    public void complete(T result) {
        this.result = result;
        done = true;
    }
}
