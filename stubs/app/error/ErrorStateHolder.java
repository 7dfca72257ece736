// Stand-in for CameraX's recorder state: state number, first error, and the listener told of changes.
package app.error;

public class ErrorStateHolder {
    public Throwable error;
    public int state;
    public Runnable listener;

    public void setState(int state) {
        this.state = state;
    }

    public void notifyStateChanged() {
        if (listener != null) listener.run();
    }
}
