// Stand-in for CameraX's Camera2CameraImpl state callback.
package cameraimpl;

public class CameraStateCallback {
    public final CameraImpl camera;

    public CameraStateCallback(CameraImpl camera) {
        this.camera = camera;
    }
}
