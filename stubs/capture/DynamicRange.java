// Stand-in for CameraX's DynamicRange: an encoding (1 SDR, 3 HLG, 4 HDR10, 5 HDR10+, 6 Dolby Vision) and a bit depth.
package capture;

public class DynamicRange {
    public final int encoding, bitDepth;

    public DynamicRange(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }
}
