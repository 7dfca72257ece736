// Stand-in for Fresco's DefaultDiskStorage.IncompleteFileException.
package diskcache;

import java.io.IOException;

public class IncompleteFileException extends IOException {
    /**
     * Fresco's takes the expected and actual sizes instead.
     */
    public IncompleteFileException(String message) {
        super(message);
    }
}
