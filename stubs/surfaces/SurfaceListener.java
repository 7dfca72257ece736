// Stand-in for a CameraX surface listener.
package surfaces;

public class SurfaceListener {
}
