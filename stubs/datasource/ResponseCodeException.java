// Stand-in for Media3's HttpDataSource.InvalidResponseCodeException.
package datasource;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class ResponseCodeException extends IOException {
    public final int responseCode;
    public final Map<String, List<String>> headerFields;

    /**
     * Media3's version also keeps the data spec and response body.
     */
    public ResponseCodeException(int responseCode, Map<String, List<String>> headerFields) {
        super("Response code: " + responseCode);
        this.responseCode = responseCode;
        this.headerFields = headerFields;
    }
}
