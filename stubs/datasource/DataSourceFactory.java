// Stand-in for Media3's DataSource.Factory; DataSource stands for Media3's DataSource.
package datasource;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface DataSourceFactory {
    DataSource createDataSource();

    /**
     * Lacks Media3 DataSource's addTransferListener.
     */
    interface DataSource {
        long open(DataRequest request) throws IOException;

        int read(byte[] buffer, int offset, int length) throws IOException;

        Uri getUri();

        Map<String, List<String>> getResponseHeaders();

        void close() throws IOException;
    }
}
