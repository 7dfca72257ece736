// Stand-in for CameraX's ImageReaderProxy.
package cameraimpl;

import android.view.Surface;

import cameracore.ImageProxy;

import java.util.concurrent.Executor;

public interface ImageReaderProxy {
    ImageProxy acquireLatestImage2();

    ImageProxy acquireNextImage2();

    void close();

    int getHeight2();

    int getWidth2();

    int getImageFormat2();

    int getMaxImages2();

    Surface getSurface();

    void startListening(ImageListener listener, Executor executor);

    void stopListening();
}
