// Stand-in for Play Services' Task: its error or value.
package tasks;

public interface TaskResult<T> {
    Exception getError();

    T getValue();
}
