// Stand-in for Measurement's device details component.
package app.measurement;

public class DeviceDetails extends app.shared.ServiceComponent {
    public DeviceDetails(MeasurementService owner) {
        super(owner);
    }
}
