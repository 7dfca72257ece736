// Stand-in for CameraX's CameraInternal.
package cameraimpl;

public interface CameraInternal {
}
