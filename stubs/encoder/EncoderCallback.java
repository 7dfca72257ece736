// Stand-in for CameraX's EncoderCallback.
package encoder;

import config.OutputConfig;

public interface EncoderCallback {
    void onEncodeError(EncodeException error);

    void onEncodeStop();

    void onVideoData(EncodedData data);

    void setListener(OutputConfig config);
}
