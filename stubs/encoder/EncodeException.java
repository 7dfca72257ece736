// Stand-in for CameraX's EncodeException.
package encoder;

public class EncodeException extends Exception {
    public EncodeException(String message) {
        super(message);
    }
}
