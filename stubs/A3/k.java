// Stand-in for CameraX's SafeCloseImageReaderProxy: closes the image reader it wraps.
package A3;

import android.media.ImageReader;

public class k {
    private final ImageReader reader;

    public k(ImageReader reader) {
        this.reader = reader;
    }

    public void close() {
        reader.close();
    }
}
