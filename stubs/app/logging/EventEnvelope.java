// Stand-in for ML Kit's log event wrapper.
package app.logging;

import app.logevent.LogEventBuilder;

public class EventEnvelope {
    public final LogEventBuilder event;
    public final int kind;

    public EventEnvelope(LogEventBuilder event, int kind) {
        this.event = event;
        this.kind = kind;
    }
}
