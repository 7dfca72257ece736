// Stand-in for Media3's DefaultAnalyticsCollector: makes event times and keeps the events sent.
package C1;

import java.util.ArrayList;
import java.util.List;

public class q_2 {
    public final List<Object> events = new ArrayList<>();

    public a_2 S() {
        return new a_2();
    }

    /**
     * Stores the event and drops the time and flag here, while Media3's collector sends the event
     * to its listeners.
     */
    public void T(a_2 eventTime, int eventFlag, Object event) {
        events.add(event);
    }
}
