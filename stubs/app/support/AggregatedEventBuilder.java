// Stand-in for ML Kit's aggregated detection event builder.
package app.support;

public class AggregatedEventBuilder {
    public int count;
    public ScannerOptions options;
    public LatencySummary latency;
}
