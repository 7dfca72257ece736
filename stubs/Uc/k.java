// Stand-in for CameraX's ImageReaderProxys.createIsolatedReader: a new Android ImageReader.
package Uc;

import android.media.ImageReader;

public class k {
    public static ImageReader c(int width, int height, int format, int maxImages) {
        // Returns the bare ImageReader here; CameraX wraps it in an ImageReaderProxy.
        return ImageReader.newInstance(width, height, format, maxImages);
    }
}
