// Stand-in for Play Services' OnCompleteListener.
package tasks;

public interface CompletionListener<T> {
    void onComplete(TaskResult<T> task);
}
