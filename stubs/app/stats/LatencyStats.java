// Stand-in for ML Kit's latency statistics builder.
package app.stats;

public class LatencyStats {
    public long mean, max, p75, median, p25, min;
}
