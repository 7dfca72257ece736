// Stand-in for Media3's StatsDataSource: counts the bytes read and keeps the last opened uri.
package datasource;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class CountingDataSource implements DataSourceFactory.DataSource {
    public final DataSourceFactory.DataSource source;
    public long bytesRead;
    public Uri lastOpenedUri = Uri.EMPTY;

    public CountingDataSource(DataSourceFactory.DataSource source) {
        this.source = source;
    }

    @Override
    public long open(DataRequest request) throws IOException {
        lastOpenedUri = request.uri;
        long length = source.open(request);
        // Keeps no response headers, which Media3's StatsDataSource also records here as
        // lastResponseHeaders.
        lastOpenedUri = source.getUri();
        return length;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int n = source.read(buffer, offset, length);
        if (n != -1) bytesRead += n;
        return n;
    }

    @Override
    public Uri getUri() {
        return source.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return source.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
