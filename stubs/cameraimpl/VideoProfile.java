// Stand-in for CameraX's EncoderProfilesProxy.VideoProfileProxy.
package cameraimpl;

public class VideoProfile {
    public final int codec, bitrate, frameRate, width, height, profile, bitDepth, chromaSubsampling, hdrFormat;
    public final String mediaType;

    public VideoProfile(int codec, String mediaType, int bitrate, int frameRate, int width, int height, int profile,
                        int bitDepth, int chromaSubsampling, int hdrFormat) {
        this.codec = codec;
        // A null mediaType is kept here; CameraX's AutoValue class throws on it.
        this.mediaType = mediaType;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.width = width;
        this.height = height;
        this.profile = profile;
        this.bitDepth = bitDepth;
        this.chromaSubsampling = chromaSubsampling;
        this.hdrFormat = hdrFormat;
    }
}
