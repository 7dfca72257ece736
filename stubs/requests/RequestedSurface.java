// Stand-in for CameraX's SurfaceRequest: serviced, or marked as unused.
package requests;
public class RequestedSurface {
    public boolean serviced, unused;

    public boolean isServiced() {
        return serviced;
    }

    public void markUnused() {
        unused = true;
    }
}
