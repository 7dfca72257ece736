// Stand-in for Guava's SequentialExecutor: queue and worker state.
package app.sequential;

import java.util.ArrayDeque;
import java.util.logging.Logger;

public class OrderedExecutor {
    public static final Logger logger = Logger.getLogger(OrderedExecutor.class.getName());
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int workerState = 1;
    public long workerRunCount;
}
