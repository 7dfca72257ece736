// Stand-in for CameraX's SurfaceProcessorNode.OutConfig.
package outconfig;

import android.graphics.Rect;
import android.util.Size;

public class OutConfig {
    public final int targets, format, rotationDegrees;
    public final Rect cropRect;
    public final Size size;
    public final boolean mirroring;

    public OutConfig(int targets, int format, Rect cropRect, Size size, int rotationDegrees, boolean mirroring) {
        this.targets = targets;
        this.format = format;
        this.cropRect = cropRect;
        this.size = size;
        this.rotationDegrees = rotationDegrees;
        this.mirroring = mirroring;
    }
}
