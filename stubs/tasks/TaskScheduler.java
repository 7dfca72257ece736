// Stand-in for a background task step that counts its runs.
package tasks;

public class TaskScheduler {
    public int runs;

    public void schedule() {
        runs++;
    }
}
