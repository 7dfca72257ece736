// Stand-in for CameraX's SurfaceOutput event for an output surface.
package capture;

import surfaces.SurfaceKey;

public class FrameInfo {
    public final SurfaceKey key;

    public FrameInfo(SurfaceKey key) {
        this.key = key;
    }
}
