// Stand-in for Guava's ByteStreams / Fresco's PooledByteStreams.
package streams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamHelper {
    /**
     * A negative len gives 0 here; Guava's ByteStreams.read throws IndexOutOfBoundsException.
     */
    public static int read(InputStream in, byte[] buffer, int off, int len) throws IOException {
        int total = 0;
        while (total < len) {
            int n = in.read(buffer, off + total, len - total);
            if (n == -1) break;
            total += n;
        }
        return total;
    }

    public long copy(InputStream from, OutputStream to) throws IOException {
        return from.transferTo(to);
    }
}
