// Stand-in for ML Kit's latency summary.
package app.support;

import app.stats.LatencyStats;

public class LatencySummary {
    public final LatencyStats stats;

    public LatencySummary(LatencyStats stats) {
        this.stats = stats;
    }
}
