// Stand-in for Media3's ListenerSet.
package player;

import java.util.ArrayList;
import java.util.List;

public class ListenerSet {
    public final List<Object> listeners = new ArrayList<>();

    public boolean released;

    public final List<Object> sentEvents = new ArrayList<>();

    public void sendEvent(int eventFlag, Object event) {
        sentEvents.add(event);
    }

    public void release() {
        listeners.clear();
        released = true;
    }
}
