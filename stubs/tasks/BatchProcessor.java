// Stand-in for a background task step that counts its runs.
package tasks;

public class BatchProcessor {
    public int runs;

    public void process() {
        runs++;
    }
}
