// Stand-in for Measurement's component base: owner and once-only initialization.
package app.shared;

import app.measurement.MeasurementService;

public class ServiceComponent {
    public final Object owner;
    public boolean initialized;

    public ServiceComponent(Object owner) {
        this.owner = owner;
    }

    public void initialize() {
        if (initialized) throw new IllegalStateException("Can't initialize twice");
        ((MeasurementService) owner).componentInitialized();
        initialized = true;
    }

    /**
     * Empty here; Measurement's check throws when off its worker thread.
     */
    public void ensureWorkerThread() {
    }

    public void ensureInitialized() {
        if (!initialized) throw new IllegalStateException("Not initialized");
    }
}
