// Stand-in for a CameraX request to finish closing a camera.
package closing;

public class CloseRequest {
    public final Object camera;

    public CloseRequest(Object camera) {
        this.camera = camera;
    }
}
