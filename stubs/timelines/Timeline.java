// Stand-in for Media3's SeekMap: duration and seekability.
package timelines;

public class Timeline {
    public final long duration;
    public final boolean seekable;

    public Timeline(long duration, boolean seekable) {
        this.duration = duration;
        this.seekable = seekable;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isSeekable() {
        return seekable;
    }
}
