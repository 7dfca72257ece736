// Stand-in for Media3's Util.toByteArray.
package bytes;

import java.io.IOException;
import java.io.InputStream;

public class ByteUtils {
    public static byte[] toByteArray(InputStream in) throws IOException {
        return in.readAllBytes();
    }
}
