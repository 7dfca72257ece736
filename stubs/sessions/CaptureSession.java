// Stand-in for CameraX's CaptureSession.
package sessions;

public class CaptureSession {
    public final SessionState state = new SessionState();
}
