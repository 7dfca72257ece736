// Stand-in for WorkManager's ConstraintController. A work spec is a JobInfo (as WorkManager's
// SystemJobInfoConverter makes it) whose extras hold its id under EXTRA_WORK_SPEC_ID. The callback
// is the constraints tracker (a MultiRoleHolder) that hands results on to its ConstraintsCallback.
package controllers;

import android.app.job.JobInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.holder.MultiRoleHolder;
import constraints.ConstraintsCallback;
import trackers.StateTracker;

public abstract class ConstraintController {
    public final StateTracker tracker;
    public final List<JobInfo> workSpecs = new ArrayList<>();
    public final List<String> workSpecIds = new ArrayList<>();
    public Object callback, currentValue;

    protected ConstraintController(StateTracker tracker) {
        this.tracker = tracker;
    }

    public abstract boolean hasConstraint(JobInfo workSpec);

    public abstract boolean isConstrained(Object value);

    public void replace(Collection<?> specs) {
        workSpecs.clear();
        workSpecIds.clear();
        for (Object spec : specs) {
            JobInfo workSpec = (JobInfo) spec;
            if (hasConstraint(workSpec)) {
                workSpecs.add(workSpec);
                workSpecIds.add(workSpec.getExtras().getString("EXTRA_WORK_SPEC_ID"));
            }
        }
        if (workSpecs.isEmpty()) tracker.removeListener(this); else tracker.addListener(this);
        updateCallback(callback, currentValue);
    }

    public void onConstraintChanged(Object value) {
        currentValue = value;
        updateCallback(callback, value);
    }

    public void updateCallback(Object callback, Object value) {
        if (workSpecIds.isEmpty() || callback == null) return;
        MultiRoleHolder constraintsTracker = (MultiRoleHolder) callback;
        ConstraintsCallback target = (ConstraintsCallback) constraintsTracker.primary;
        if (value == null || isConstrained(value)) {
            target.onAllConstraintsNotMet(new ArrayList<>(workSpecIds));
            return;
        }
        List<String> met = new ArrayList<>();
        // Filtering by areAllConstraintsMet happens here, whereas WorkManager's
        // ConstraintController reports every matching id and leaves that filtering to the
        // constraints tracker.
        for (String id : workSpecIds) if (constraintsTracker.areAllConstraintsMet(id)) met.add(id);
        target.onAllConstraintsMet(met);
    }
}
