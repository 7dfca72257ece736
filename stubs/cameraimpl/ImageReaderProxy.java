// Stand-in for CameraX's ImageReaderProxy.
package cameraimpl;

import android.view.Surface;

import cameracore.ImageProxy;

import java.util.concurrent.Executor;

public interface ImageReaderProxy {
    ImageProxy acquireLatestImage();

    ImageProxy acquireNextImage();

    void close();

    int getHeight();

    int getWidth();

    int getImageFormat();

    int getMaxImages();

    Surface getSurface();

    void startListening(ImageListener listener, Executor executor);

    void stopListening();
}
