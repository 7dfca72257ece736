// Stand-in for Measurement's worker thread scheduler: runs what is posted, in order, on its worker thread.
package app.measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WorkerScheduler extends app.shared.ServiceComponent {
    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "Measurement Worker");
        thread.setDaemon(true);
        return thread;
    });

    public WorkerScheduler(MeasurementService owner) {
        super(owner);
    }

    public void post(Runnable task) {
        worker.execute(task);
    }
}
