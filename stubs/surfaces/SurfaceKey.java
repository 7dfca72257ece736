// Stand-in for CameraX's SurfaceOutput: gives the output surface.
package surfaces;

import android.view.Surface;
import pipeline.RenderConfig;

public class SurfaceKey {
    public Surface surface;
    public Object closeListener;
    public boolean closed;

    public void close() {
        closed = true;
    }

    /**
     * CameraX runs the listener on the executor, which is ignored here.
     */
    public Surface createSurface(RenderConfig executor, Object closeListener) {
        this.closeListener = closeListener;
        return surface;
    }
}
