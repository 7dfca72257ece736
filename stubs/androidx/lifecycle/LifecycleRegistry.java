// Stand-in for AndroidX's LifecycleRegistry: holds the state and tells its observers each step.
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final List<LifecycleEventObserver> observers = new CopyOnWriteArrayList<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // Stores the observer only; AndroidX also accepts other observer kinds and replays events
        // to bring a new one up to the current state.
        observers.add((LifecycleEventObserver) observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    public void setCurrentState(State next) {
        while (state != next) {
            Event event = state.compareTo(next) < 0 ? Event.upFrom(state) : Event.downFrom(state);
            state = event.getTargetState();
            for (LifecycleEventObserver observer : observers) observer.onStateChanged(owner, event);
        }
    }
}
