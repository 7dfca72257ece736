// Stand-in for Media3's DefaultAnalyticsCollector: records the events it sends to its listeners.
package analytics;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import player.ListenerSet;

public class EventCollector {
    public final ListenerSet listeners = new ListenerSet();

    public final List<Object[]> sentEvents = new ArrayList<>();

    public long currentEventTime() {
        return SystemClock.elapsedRealtime();
    }

    public void sendEvent(long eventTime, int eventFlag, Object event) {
        sentEvents.add(new Object[]{eventTime, eventFlag, event});
    }
}
