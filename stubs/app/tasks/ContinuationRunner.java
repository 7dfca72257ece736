// Stand-in for Play Tasks' continuation completion listener.
package app.tasks;

import java.util.function.Function;

public class ContinuationRunner {
    public TaskImpl resultTask;
    public Function<PendingTask, Object> continuation;
}
