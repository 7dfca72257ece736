// Stand-in for a texture view's current texture, surface and sessions.
package textures;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import app.camera.Session;
import java.util.concurrent.CopyOnWriteArrayList;

public class TextureHolder {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public final CopyOnWriteArrayList<Session> sessions = new CopyOnWriteArrayList<>();
}
