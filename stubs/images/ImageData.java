// Stand-in for Fresco's EncodedImage.
package images;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class ImageData {
    public final byte[] bytes;

    public ImageData(byte[] bytes) {
        this.bytes = bytes;
    }

    public InputStream getInputStream() {
        return new ByteArrayInputStream(bytes);
    }
}
