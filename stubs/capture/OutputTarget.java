// Stand-in for a CameraX output that refreshes its surface.
package capture;

public class OutputTarget {
    public int refreshCount;

    public void refresh() {
        refreshCount++;
    }
}
