// Stand-in for Glide's Executors.directExecutor().
package app.executors;

import java.util.concurrent.Executor;

public class DirectExecution {
    public static final Executor direct = Runnable::run;
}
