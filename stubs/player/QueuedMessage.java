// Stand-in for Media3's PlayerMessage.
package player;

public class QueuedMessage {
    public final MessageTarget target;

    public final int type;

    public final Object payload;

    public boolean processed;

    public QueuedMessage(MessageTarget target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    /**
     * Media3 always marks processed; the argument means delivered.
     */
    public synchronized void markProcessed(boolean processed) {
        this.processed = processed;
        notifyAll();
    }
}
