// Stand-in for CameraX's DeferrableSurface.
package cameraimpl;

public class ProviderKey {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
