// Stand-in for CameraX's Camera2CameraControlImpl.
package cameraimpl;

public class CameraController {
}
