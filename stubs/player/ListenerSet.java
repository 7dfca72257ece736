// Stand-in for Media3's ListenerSet.
package player;

import java.util.ArrayList;
import java.util.List;

public class ListenerSet {
    public final List<Object> listeners = new ArrayList<>();

    public boolean released;

    public final List<Object> sent = new ArrayList<>();

    public void release() {
        listeners.clear();
        released = true;
    }

    public void f(int eventFlag, Object event) {
        sendEvent(eventFlag, event);
    }

    /**
     * Ignores eventFlag, which Media3 uses to collect each listener's flags for onEvents.
     */
    @SuppressWarnings("unchecked")
    public void sendEvent(int eventFlag, Object event) {
        sent.add(event);
        for (Object listener : listeners) ((java.util.function.Consumer<Object>) listener).accept(event);
    }
}
