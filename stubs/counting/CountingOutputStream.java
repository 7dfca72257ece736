// Stand-in for Fresco's CountingOutputStream.
package counting;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Fresco reads this count through getCount(); here the field is public.
 */
public class CountingOutputStream extends FilterOutputStream {
    public long count;

    public CountingOutputStream(OutputStream out) {
        super(out);
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
        count++;
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
        count += len;
    }
}
