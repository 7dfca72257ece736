// Stand-in for ML Kit's event logger: pending stats, sent events and nearest-rank percentiles.
package app.support;

import app.logging.EventEnvelope;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class EventLogger {
    public final HashMap<EventType, StatsMultimap> pendingStats = new HashMap<>();
    public final List<EventEnvelope> sent = Collections.synchronizedList(new ArrayList<>());
    public String tag;

    public String tag() {
        return tag;
    }

    public static long percentile(List<Long> sorted, double percent) {
        return sorted.get(Math.max((int) Math.ceil(percent / 100.0 * sorted.size()) - 1, 0));
    }
}
