// Stand-in for CameraX's SurfaceRequest: asks for a surface of a given size.
package capture;

import android.util.Size;
import android.view.Surface;
import pipeline.RenderConfig;

public class ResultInfo {
    public Size resolution;
    public boolean front;
    public Runnable cancelListener;
    public Surface surface;
    public Object resultListener;

    /**
     * Keeps one listener and never runs it, unlike CameraX.
     */
    public void addListener(RenderConfig executor, Runnable listener) {
        cancelListener = listener;
    }

    public void provideSurface(Surface surface, RenderConfig executor, Object resultListener) {
        this.surface = surface;
        this.resultListener = resultListener;
    }
}
