// Stand-in for CameraX's EncoderImpl.MediaCodecCallback.
package encoder;

public class EncoderCallback {
    public Encoder encoder;
    public boolean isReset;
}
