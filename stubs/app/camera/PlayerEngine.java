// Stand-in for Media3's ExoPlayerImpl: analytics, current format, timeline and playing period.
package app.camera;
import analytics.EventCollector;
import player.TrackFormat;

public class PlayerEngine {
    public EventCollector analytics = new EventCollector();
    public TrackFormat currentFormat;
    public Object timeline, currentPeriodUid;

    public Object currentTimeline() {
        return timeline;
    }
}
