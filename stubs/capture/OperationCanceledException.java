// Stand-in for CameraX's CameraControl.OperationCanceledException.
package capture;

public class OperationCanceledException extends Exception {
    public OperationCanceledException(String message) {
        super(message);
    }
}
