// Stand-in for Media3's DataSourceInputStream: opens the source on the first read.
package datasource;

import java.io.IOException;
import java.io.InputStream;

public class DataSourceStream extends InputStream {
    public final DataSourceFactory.DataSource source;
    public final DataRequest request;
    private boolean opened, closed;

    public DataSourceStream(DataSourceFactory.DataSource source, DataRequest request) {
        this.source = source;
        this.request = request;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xFF;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Has no closed check, whereas Media3's stream rejects reads after close().
        if (!opened) {
            source.open(request);
            opened = true;
        }
        return source.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        if (!closed) {
            source.close();
            closed = true;
        }
    }
}
