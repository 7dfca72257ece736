// Stand-in for WorkManager's BatteryNotLowTracker.
package trackers;

public class BatteryNotLowTracker extends StateTracker {
    public BatteryNotLowTracker(Object state) {
        super(state);
    }
}
