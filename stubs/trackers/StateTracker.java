// Stand-in for WorkManager's ConstraintTracker: a state that its listening controllers follow.
package trackers;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import controllers.ConstraintController;

public class StateTracker {
    public Object state;
    public final Set<ConstraintController> listeners = new LinkedHashSet<>();

    public StateTracker(Object state) {
        this.state = state;
    }

    /**
     * Unlike WorkManager, no system state is read and no tracking starts on the first listener.
     */
    public void addListener(ConstraintController listener) {
        if (listeners.add(listener)) listener.onConstraintChanged(state);
    }

    public void removeListener(ConstraintController listener) {
        listeners.remove(listener);
    }

    public void setState(Object newState) {
        if (Objects.equals(state, newState)) return;
        state = newState;
        for (ConstraintController listener : new ArrayList<>(listeners)) listener.onConstraintChanged(newState);
    }
}
