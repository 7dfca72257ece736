// Stand-in for WorkManager's WorkerWrapper: the worker's future, spec and result.
package app.workers;

import app.work.WorkResult;
import java.util.concurrent.Future;

public class WorkRunner {
    public static final String TAG = "WorkerWrapper";
    public final Spec spec = new Spec();
    public Future<?> resultFuture;
    public WorkResult result;
    public boolean finished;

    public void finish() {
        finished = true;
    }

    public static class Spec {
        public String workerClassName;
    }
}
