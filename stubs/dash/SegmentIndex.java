// Stand-in for Media3's DashSegmentIndex.
package dash;
import manifest.UriRange;

public interface SegmentIndex {
    long segmentNumber(long timeUs, long periodDurationUs);

    long segmentTimeUs(long segmentNum);

    long segmentDurationUs(long segmentNum, long periodDurationUs);

    UriRange segmentUri(long segmentNum);

    long firstSegmentNumber();

    long firstAvailableSegmentNumber(long periodDurationUs, long nowUnixTimeUs);

    long segmentCount(long periodDurationUs);

    long availableSegmentCount(long periodDurationUs, long nowUnixTimeUs);

    long nextSegmentAvailableTimeUs(long periodDurationUs, long nowUnixTimeUs);

    boolean isExplicit();
}
