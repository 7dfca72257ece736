// Stand-in for CameraX's surface processor: output surfaces by key; as releaser (itself) its GL renderer's flag, thread and release.
package app.surface;

import android.view.Surface;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class SurfaceRegistry {
    public final Map<Object, Surface> surfaces = new HashMap<>();
    public final SurfaceRegistry releaser = this;
    public Object released = new AtomicBoolean();
    public Object thread;

    public void releaseSurface(Surface surface, boolean unregister) {
        surface.release();
    }
}
