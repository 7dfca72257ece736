// Stand-in for CameraX's image-available lambda: tells the listener on its executor.
package cameracore;

import android.media.ImageReader;

import cameraimpl.ImageListener;
import cameraimpl.ImageReaderProxy;

import java.util.concurrent.Executor;

public class ImageListenerAdapter implements ImageReader.OnImageAvailableListener {
    public final ImageReaderProxy proxy;
    public final Executor executor;
    public final ImageListener listener;

    public ImageListenerAdapter(ImageReaderProxy proxy, Executor executor, ImageListener listener) {
        this.proxy = proxy;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        executor.execute(() -> listener.onImageAvailable(proxy));
    }
}
