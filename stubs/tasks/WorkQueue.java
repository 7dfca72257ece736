// Stand-in for a background task step that counts its runs.
package tasks;

public class WorkQueue {
    public int runs;

    public void process() {
        runs++;
    }
}
