// Stand-in for Measurement's upload component with tasks pending on the worker.
package app.measurement;

import java.util.ArrayList;
import java.util.List;

public class UploadCoordinator extends ScheduledComponent {
    public List<Runnable> pendingTasks;

    public UploadCoordinator(MeasurementService owner) {
        super(owner);
    }

    public void checkReady() {
        ensureInitialized();
    }

    public void processPending() {
        List<Runnable> tasks = pendingTasks;
        pendingTasks = new ArrayList<>();
        for (Runnable task : tasks) task.run();
    }
}
