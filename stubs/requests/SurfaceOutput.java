// Stand-in for CameraX's SurfaceOutput.
package requests;

import android.view.Surface;

import capture.CameraInputInfo;

public class SurfaceOutput {
    public final Surface surface;
    public final int targets, format;
    public final CameraInputInfo inputInfo;

    public SurfaceOutput(Surface surface, int targets, int format, CameraInputInfo inputInfo) {
        this.surface = surface;
        this.targets = targets;
        this.format = format;
        this.inputInfo = inputInfo;
    }
}
