// Stand-in for Measurement's health monitor preference keys and interval.
package app.health;

public class HealthMonitor {
    public app.measurement.MeasurementPrefs preferences;
    public String startKey, countKey, valueKey;
    public long interval;
}
