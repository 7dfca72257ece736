// Stand-in for Measurement's worker thread scheduler.
package app.measurement;

import java.util.ArrayDeque;

public class WorkerScheduler extends app.shared.ServiceComponent {
    public final ArrayDeque<Runnable> posted = new ArrayDeque<>();

    public WorkerScheduler(MeasurementService owner) {
        super(owner);
    }

    public void post(Runnable task) {
        posted.add(task);
    }
}
