// Stand-in for CameraX's Camera2CameraImpl: its internal state and the steps it takes.
package cameraimpl;

public class CameraImpl {
    public int state;

    public boolean deviceOpened;

    public boolean closed;

    public void openDevice(boolean fromScheduledCameraReopen) {
        deviceOpened = true;
    }

    public void finishClosing() {
        closed = true;
    }

    public boolean available;

    public void tryOpen(boolean fromScheduledCameraReopen) {
        openDevice(fromScheduledCameraReopen);
    }
}
