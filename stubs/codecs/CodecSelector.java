// Stand-in for Media3's MediaCodecSelector.
package codecs;

public class CodecSelector {
}
