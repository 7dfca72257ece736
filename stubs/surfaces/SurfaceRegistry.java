// Stand-in for CameraX's DefaultSurfaceProcessor: its output surfaces (also read as getSurfaces())
// and GL state.
package surfaces;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import pipeline.RenderConfig;

public class SurfaceRegistry implements SurfaceTexture.OnFrameAvailableListener {
    public final List<SurfaceListener> surfaceListeners = new ArrayList<>();
    public final Map<SurfaceKey, Surface> outputSurfaces = new LinkedHashMap<>();
    public RenderConfig renderConfig;
    public OpenGlRenderer renderer;
    public int requestCount, frames;
    public Handler handler;

    public Map<SurfaceKey, Surface> getSurfaces() {
        return outputSurfaces;
    }

    /**
     * Only counts frames; CameraX's processor updates the texture image and renders each output.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        frames++;
    }
}
