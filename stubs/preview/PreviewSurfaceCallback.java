// Stand-in for CameraX's surface result listener of the dual processor.
package preview;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class PreviewSurfaceCallback {
    public final PreviewSurfaceRegistry registry;
    public final SurfaceTexture texture;
    public final Surface surface;

    public PreviewSurfaceCallback(PreviewSurfaceRegistry registry, SurfaceTexture texture, Surface surface) {
        this.registry = registry;
        this.texture = texture;
        this.surface = surface;
    }
}
