// Stand-in for CameraX's ImageCaptureException.
package C;

public class a0_2 extends Exception {
    public a0_2(String message, Throwable cause) {
        super(message, cause);
    }
}
