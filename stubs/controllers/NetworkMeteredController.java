// Stand-in for WorkManager's NetworkMeteredController (a metered network is JobInfo's cellular type).
package controllers;

import android.app.job.JobInfo;
import android.net.NetworkCapabilities;

import trackers.StateTracker;

public class NetworkMeteredController extends ConstraintController {
    public NetworkMeteredController(StateTracker tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(JobInfo spec) {
        return spec.getNetworkType() == JobInfo.NETWORK_TYPE_CELLULAR;
    }

    @Override
    public boolean isConstrained(Object value) {
        // There is no API-level branch here, unlike WorkManager, which below API 26 checks only
        // for a connection.
        return !TrackerController.connected(value) || ((NetworkCapabilities) value).hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
    }
}
