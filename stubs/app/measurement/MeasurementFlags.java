// Stand-in for Measurement's flags: a value used unless one is given.
package app.measurement;

public class MeasurementFlags {
    public static final MeasurementFlags monitorInterval = new MeasurementFlags(86400000L), rolloutCleanup = new MeasurementFlags(true);
    public Object value;

    public MeasurementFlags(Object value) {
        this.value = value;
    }

    public Object get(Object given) {
        return given != null ? given : value;
    }
}
