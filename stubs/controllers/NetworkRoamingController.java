// Stand-in for WorkManager's NetworkNotRoamingController.
package controllers;

import android.app.job.JobInfo;
import android.net.NetworkCapabilities;

import trackers.StateTracker;

public class NetworkRoamingController extends ConstraintController {
    public NetworkRoamingController(StateTracker tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(JobInfo spec) {
        return spec.getNetworkType() == JobInfo.NETWORK_TYPE_NOT_ROAMING;
    }

    @Override
    public boolean isConstrained(Object value) {
        // There is no API-level branch here, unlike WorkManager, which below API 24 checks only
        // for a connection.
        return !TrackerController.connected(value) || !((NetworkCapabilities) value).hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
    }
}
