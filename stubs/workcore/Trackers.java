// Stand-in for WorkManager's Trackers.
package workcore;

import trackers.BatteryNotLowTracker;
import trackers.StateTracker;

public class Trackers {
    public final StateTracker batteryChargingTracker, storageNotLowTracker, networkStateTracker;
    public final BatteryNotLowTracker batteryNotLowTracker;

    /**
     * Takes no context or task executor, unlike WorkManager's constructor.
     */
    public Trackers(StateTracker batteryChargingTracker, BatteryNotLowTracker batteryNotLowTracker,
                    StateTracker storageNotLowTracker, StateTracker networkStateTracker) {
        this.batteryChargingTracker = batteryChargingTracker;
        this.batteryNotLowTracker = batteryNotLowTracker;
        this.storageNotLowTracker = storageNotLowTracker;
        this.networkStateTracker = networkStateTracker;
    }
}
