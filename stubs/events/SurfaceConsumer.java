// Stand-in for CameraX's surface release callback.
package events;

import android.view.Surface;

public interface SurfaceConsumer {
    void releaseSurface(Surface surface);
}
