// Stand-in for CameraX's EncodedData.
package encoder;

public class EncodedData {
    public final boolean keyFrame;
    public boolean closed;

    public EncodedData(boolean keyFrame) {
        this.keyFrame = keyFrame;
    }

    public boolean isKeyFrame() {
        return keyFrame;
    }

    public void close() {
        // This only sets a flag, while CameraX's releases the codec buffer.
        closed = true;
    }
}
