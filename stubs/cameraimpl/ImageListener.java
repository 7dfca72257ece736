// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener.
package cameraimpl;

public interface ImageListener {
    void onImageAvailable(ImageReaderProxy proxy);
}
