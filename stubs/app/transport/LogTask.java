// Stand-in for ML Kit's logging task: hands the event to the logger.
package app.transport;

import app.logging.EventEnvelope;
import app.support.EventLogger;
import app.support.EventType;

public class LogTask implements Runnable {
    public final EventLogger logger;
    public final EventEnvelope envelope;
    public final EventType type;
    public final String tag;
    public final int kind;

    public LogTask(EventLogger logger, EventEnvelope envelope, EventType type, String tag, int kind) {
        this.logger = logger;
        this.envelope = envelope;
        this.type = type;
        this.tag = tag;
        this.kind = kind;
    }

    /**
     * Only records the envelope, where ML Kit's task sends it out.
     */
    @Override
    public void run() {
        logger.sent.add(envelope);
    }
}
