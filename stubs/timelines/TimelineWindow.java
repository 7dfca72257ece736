// Stand-in for Media3's SeekMap.Unseekable.
package timelines;

public class TimelineWindow extends Timeline {
    public TimelineWindow(long duration) {
        super(duration, false);
    }
}
