// Stand-in for CameraX's AndroidImageProxy.
package cameracore;

import android.media.Image;

public class ImageProxyImpl implements ImageProxy {
    public final Image image;

    public ImageProxyImpl(Image image) {
        this.image = image;
    }
}
