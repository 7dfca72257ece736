// Stand-in for a Media3 player as the camera session drives it.
package app.camera;

import android.view.Surface;

public class Player {
    public media.Callback callback;
    public player.ListenerSet listeners = new player.ListenerSet();
    public render.Renderer renderer;
    public Surface surface;

    public void setSurface(Surface surface) {
        this.surface = surface;
    }
}
