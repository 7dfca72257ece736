// Stand-in for the releasable state of a CameraX capture session.
package sessions;

public class SessionState {
    public boolean released;

    public void release() {
        released = true;
    }
}
