// Stand-in for Media3's DefaultAnalyticsCollector: records the events it sends to its listeners.
package analytics;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import mediasource.PeriodId;
import playback.PeriodQueueTracker;
import player.ListenerSet;

public class EventCollector {
    public final ListenerSet listeners = new ListenerSet();

    public final List<Object[]> sentEvents = new ArrayList<>();

    public final PeriodQueueTracker queueTracker = new PeriodQueueTracker();

    public Object player;

    public long currentEventTime() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Only records the event here; Media3's collector also hands it to each registered listener.
     */
    public void sendEvent(long eventTime, int eventFlag, Object event) {
        sentEvents.add(new Object[]{eventTime, eventFlag, event});
    }

    public void onSessionError(int windowIndex, PeriodId periodId, Exception error) {
        sendEvent(currentEventTime(), 1024, error);
    }
}
