// Stand-in for Play Services' Task: its error or value.
package tasks;
public interface TaskResult {
    Exception getError();

    Object getValue();
}
