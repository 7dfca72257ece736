// Stand-in for Play Tasks' TaskCompletionSource.
package app.tasks;

public class TaskSource {
    public final TaskImpl task = new TaskImpl();

    public void complete(Object result) {
        task.succeed(result);
    }
}
