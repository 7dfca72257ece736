// Stand-in for a sink that hands events to its consumer.
package events;

public class EventSink {
    public functional.Consumer consumer;
}
