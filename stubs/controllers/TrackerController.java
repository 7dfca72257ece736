// Stand-in for WorkManager's tracker-backed controllers, by kind: 0 charging, 1 battery not low,
// 2 network connected, 3 network unmetered, 4 storage not low. Network state is NetworkCapabilities.
package controllers;

import android.app.job.JobInfo;
import android.net.NetworkCapabilities;

import trackers.StateTracker;

public class TrackerController extends ConstraintController {
    public final int kind;

    public TrackerController(StateTracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    @Override
    public boolean hasConstraint(JobInfo spec) {
        switch (kind) {
            case 0: return spec.isRequireCharging();
            case 1: return spec.isRequireBatteryNotLow();
            case 2: return spec.getNetworkType() == JobInfo.NETWORK_TYPE_ANY;
            // WorkManager also counts temporarily unmetered work from API 30; this check has no
            // such case.
            case 3: return spec.getNetworkType() == JobInfo.NETWORK_TYPE_UNMETERED;
            default: return spec.isRequireStorageNotLow();
        }
    }

    @Override
    public boolean isConstrained(Object value) {
        if (kind == 2) return !connected(value);
        if (kind == 3) return !connected(value) || !((NetworkCapabilities) value).hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        return !(Boolean) value;
    }

    static boolean connected(Object value) {
        NetworkCapabilities network = (NetworkCapabilities) value;
        return network.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && network.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }
}
