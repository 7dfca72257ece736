// Stand-in for the Media3 analytics lambda that updates the collector's period queue.
package app.camera;
import analytics.EventCollector;

public class AnalyticsBridge {
    public final EventCollector collector;

    public AnalyticsBridge(EventCollector collector) {
        this.collector = collector;
    }
}
