// Stand-in for Media3's MediaDrmCallbackException.
package drm;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import datasource.DataRequest;

public class DrmCallbackException extends IOException {
    public final DataRequest dataSpec;
    public final Uri uriAfterRedirects;
    public final Map<String, List<String>> responseHeaders;
    public final long bytesLoaded;

    public DrmCallbackException(DataRequest dataSpec, Uri uriAfterRedirects, Map<String, List<String>> responseHeaders,
                                long bytesLoaded, Throwable cause) {
        super(cause);
        this.dataSpec = dataSpec;
        this.uriAfterRedirects = uriAfterRedirects;
        this.responseHeaders = responseHeaders;
        this.bytesLoaded = bytesLoaded;
    }
}
