// Stand-in for CameraX's OpenGlRenderer: GL state and registered surfaces.
package surfaces;

import android.view.Surface;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class OpenGlRenderer {
    public final AtomicBoolean initialized = new AtomicBoolean(), released = new AtomicBoolean();
    public final List<Surface> surfaces = new ArrayList<>();
    public Thread thread;
    public int textureId;
    public Object surfaceConsumer;

    /**
     * No initialized or GL-thread checks here, unlike CameraX's registerOutputSurface.
     */
    public void registerSurface(Surface surface) {
        surfaces.add(surface);
    }

    public void releaseSurface(Surface surface, boolean unregister) {
        if (unregister) surfaces.remove(surface);
        surface.release();
    }
}
