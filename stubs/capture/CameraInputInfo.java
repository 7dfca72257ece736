// Stand-in for CameraX's SurfaceOutput.CameraInputInfo.
package capture;

import android.graphics.Rect;
import android.util.Size;

import cameraimpl.CameraInternal;

public class CameraInputInfo {
    public final Size inputSize;
    public final Rect inputCropRect;
    public final CameraInternal camera;
    public final int rotationDegrees;
    public final boolean mirroring;

    /**
     * Null size, crop rect or camera pass here; CameraX throws.
     */
    public CameraInputInfo(Size inputSize, Rect inputCropRect, CameraInternal camera, int rotationDegrees, boolean mirroring) {
        this.inputSize = inputSize;
        this.inputCropRect = inputCropRect;
        this.camera = camera;
        this.rotationDegrees = rotationDegrees;
        this.mirroring = mirroring;
    }
}
