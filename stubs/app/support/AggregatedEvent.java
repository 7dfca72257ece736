// Stand-in for ML Kit's aggregated detection event.
package app.support;

public class AggregatedEvent {
    public final int count;
    public final ScannerOptions options;
    public final LatencySummary latency;

    public AggregatedEvent(AggregatedEventBuilder builder) {
        count = builder.count;
        options = builder.options;
        latency = builder.latency;
    }
}
