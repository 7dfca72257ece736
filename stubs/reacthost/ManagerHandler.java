// Stand-in for the instance manager's queue of posted work.
package reacthost;

import java.util.ArrayList;
import java.util.List;

public class ManagerHandler {
    public final List<Runnable> queued = new ArrayList<>();

    public void flush() {
        List<Runnable> tasks = new ArrayList<>(queued);
        queued.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
