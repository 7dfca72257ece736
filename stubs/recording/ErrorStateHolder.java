// Stand-in for CameraX's Recorder audio state: silenced flag and its refreshes.
package recording;

public class ErrorStateHolder {
    public boolean silenced;
    public int refreshes;

    public void refreshState() {
        refreshes++;
    }
}
