// Stand-in for Play Services' OnCompleteListener.
package tasks;
public interface CompletionListener {
    void onComplete(TaskResult task);
}
