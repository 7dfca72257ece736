// Stand-in for Play Tasks' Task.
package app.tasks;

public abstract class PendingTask {
    public abstract Object resultValue();
}
