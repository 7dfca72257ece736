// Stand-in for Media3's Util.
package util;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class Util {
    public static String fromUtf8Bytes(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (IOException ignored) {
        }
    }
}
