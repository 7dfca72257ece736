// Stand-in for Measurement's session component with its engagement tracker.
package app.measurement;

public class SessionTracker extends app.shared.ServiceComponent {
    public final Engagement engagement = new Engagement();

    public SessionTracker(MeasurementService owner) {
        super(owner);
    }

    public static class Engagement {
        public boolean started;

        public void start() {
            started = true;
        }
    }
}
