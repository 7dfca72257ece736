// Stand-in for CameraX's ImageProxy.
package cameracore;

public interface ImageProxy {
}
