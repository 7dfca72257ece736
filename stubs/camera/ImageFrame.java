// Stand-in for CameraX's ImageProxy.
package camera;
public class ImageFrame {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
