// Stand-in for CameraX's encoder callback (EncoderImpl.MediaCodecCallback): its encoder and reset
// flag, and the events an encoder reports.
package encoder;

import config.OutputConfig;

public class EncoderCallback {
    public Encoder encoder;
    public boolean isReset;

    public void onEncodeError(EncodeException error) {
    }

    public void onEncodeStop() {
    }

    public void onVideoData(EncodedData data) {
    }

    public void setListener(OutputConfig config) {
    }
}
