// Stand-in for CameraX's DeferrableSurface group: a lock, an open flag and its surfaces.
package camera2;

import android.util.Log;

import java.util.List;

public class DeferrableSurface {
    public final Object lock = new Object();
    public boolean open = true;
    public List<Object> surfaces;

    public boolean isOpen() {
        return open;
    }

    public void log(String message) {
        Log.d("DeferrableSurface", message);
    }
}
