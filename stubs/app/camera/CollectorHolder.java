// Stand-in for the Media3 DRM event relay target holding the analytics collector.
package app.camera;
import analytics.EventCollector;

public class CollectorHolder {
    public EventCollector collector;
}
