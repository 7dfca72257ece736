// Stand-in for CameraX's surface result listener of the processor.
package surfaces;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class SurfaceCallback {
    public final SurfaceRegistry registry;
    public final capture.ResultInfo request;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceCallback(SurfaceRegistry registry, capture.ResultInfo request, SurfaceTexture texture, Surface surface) {
        this.registry = registry;
        this.request = request;
        this.texture = texture;
        this.surface = surface;
    }
}
