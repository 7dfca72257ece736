// Stand-in for Play Tasks' OnCompleteListener.
package app.tasks;

public interface CompleteListener {
    void onComplete(PendingTask task);
}
