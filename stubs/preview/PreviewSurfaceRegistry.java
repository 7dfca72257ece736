// Stand-in for CameraX's DualSurfaceProcessor: front and back textures; its output surfaces and
// renderer are also read as getSurfaces() and getRenderer().
package preview;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;
import java.util.LinkedHashMap;
import java.util.Map;
import pipeline.RenderConfig;
import surfaces.SurfaceKey;

public class PreviewSurfaceRegistry implements SurfaceTexture.OnFrameAvailableListener {
    public final Map<SurfaceKey, Surface> outputSurfaces = new LinkedHashMap<>();
    public PreviewSurfaceState surfaceState;
    public RenderConfig renderConfig;
    public SurfaceTexture frontTexture, backTexture;
    public int requestCount, frames;
    public Handler handler;

    public Map<SurfaceKey, Surface> getSurfaces() {
        return outputSurfaces;
    }

    public PreviewSurfaceState getRenderer() {
        return surfaceState;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        // Only counts frames; CameraX's processor renders each frame to its output surfaces here.
        frames++;
    }
}
