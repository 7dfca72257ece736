// Stand-in for Media3's DataSpec; buildUpon() gives a copy to change and build().
package datasource;

import android.net.Uri;

import java.util.Map;

public class DataRequest {
    /**
     * Mutable so a buildUpon() copy can change it, whereas Media3's DataSpec.uri is final and set
     * through its Builder.
     */
    public Uri uri;
    public final long uriPositionOffset, position, length;
    public final int httpMethod, flags;
    public final byte[] httpBody;
    public final Map<String, String> httpRequestHeaders;
    public final String key;

    public DataRequest(Uri uri, long uriPositionOffset, int httpMethod, byte[] httpBody, Map<String, String> httpRequestHeaders,
                       long position, long length, String key, int flags) {
        this.uri = uri;
        this.uriPositionOffset = uriPositionOffset;
        this.httpMethod = httpMethod;
        this.httpBody = httpBody;
        this.httpRequestHeaders = httpRequestHeaders;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }

    public DataRequest buildUpon() {
        return new DataRequest(uri, uriPositionOffset, httpMethod, httpBody, httpRequestHeaders, position, length, key, flags);
    }

    public DataRequest build() {
        return this;
    }
}
