// Stand-in for a merged action; kind 7 is the sync group's empty callback.
package bridge;
public class IndexedAction implements Runnable {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
