// Stand-in for CameraX's DynamicRangeMatchedEncoderProfilesProvider checks: a video profile fits a
// dynamic range when its bit depth and its HDR format match the range's.
package dynamicrange;

import cameraimpl.VideoProfile;
import capture.DynamicRange;

public class RangeChecks {
    // The profile HDR format of each range encoding (index), -1 where none.
    private static final int[] HDR_FORMATS = {-1, 0, -1, 1, 2, 3, 4};

    public static boolean isSupported(VideoProfile profile, DynamicRange range) {
        int encoding = range.encoding;
        return profile.bitDepth == range.bitDepth && encoding >= 0 && encoding < HDR_FORMATS.length
                && HDR_FORMATS[encoding] == profile.hdrFormat;
    }
}
