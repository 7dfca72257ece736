// Stand-in for CameraX's EncoderImpl: its executor and the key frames asked of it.
package encoder;

import java.util.concurrent.Executor;

public class Encoder {
    public final Executor executor;
    public int keyFrameRequests;

    public Encoder(Executor executor) {
        this.executor = executor;
    }

    public void requestKeyFrame() {
        keyFrameRequests++;
    }
}
