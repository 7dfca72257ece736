// Stand-in for a zip reader's ZipException.
package zip;

import java.io.IOException;

public class ZipException extends IOException {
    public ZipException(String message) {
        super(message);
    }
}
