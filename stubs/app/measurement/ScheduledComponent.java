// Stand-in for Measurement's component that owns a worker scheduler.
package app.measurement;

public class ScheduledComponent extends app.shared.ServiceComponent {
    public ScheduledComponent(MeasurementService owner) {
        super(owner);
    }

    public void verifyState() {
    }

    public WorkerScheduler scheduler() {
        return ((MeasurementService) owner).scheduler;
    }
}
