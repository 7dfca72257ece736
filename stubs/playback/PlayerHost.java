// Stand-in for Media3's ProgressiveMediaPeriod: its seek map and preparation state.
package playback;

import timelines.Timeline;

public class PlayerHost {
    public Timeline activeTimeline;
    public Object metadata;
    public long duration;
    public boolean lengthKnown, live, prepared;
    public int dataType;
    public Listener listener;

    public void finishPreparation() {
        prepared = true;
    }

    public interface Listener {
        void onTimelineChanged(long duration, boolean seekable, boolean live);
    }
}
