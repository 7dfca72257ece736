// Stand-in for CameraX's EncoderImpl step that asks for a key frame (kind 3).
package encoder;

public class EncoderTask implements Runnable {
    public final Encoder encoder;
    public final int kind;

    public EncoderTask(Encoder encoder, int kind) {
        this.encoder = encoder;
        this.kind = kind;
    }

    @Override
    public void run() {
        encoder.requestKeyFrame();
    }
}
