// Stand-in for CameraX's SurfaceOutput: closed once released.
package app.surface;

public class SurfaceKey {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
