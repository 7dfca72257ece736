// Stand-in for the owner of a task state.
package taskhost;

import tasks.TaskState;

public class TaskHost {
    public TaskState state;
}
