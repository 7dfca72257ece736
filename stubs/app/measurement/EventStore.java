// Stand-in for Measurement's event database component.
package app.measurement;

public class EventStore extends app.shared.ServiceComponent {
    public int resets;

    public EventStore(MeasurementService owner) {
        super(owner);
    }

    public void setUp() {
        initialize();
    }

    public void resetData() {
        resets++;
    }
}
