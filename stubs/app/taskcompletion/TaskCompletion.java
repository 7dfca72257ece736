// Stand-in for Play Tasks' completion of a callable's task.
package app.taskcompletion;

import app.taskstate.CompletableState;

public class TaskCompletion {
    public CompletableState state;
    public Exception failure;

    public void fail(Exception failure) {
        this.failure = failure;
    }
}
