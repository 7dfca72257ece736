// Stand-in for CameraX's DeferrableSurface: a surface that is provided later, with a lock, an open
// flag and its surfaces.
package camera2;

import android.util.Log;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.CompletableFuture;

public class DeferrableSurface {
    public final CompletableFuture<Surface> future = new CompletableFuture<>();
    public final Object lock = new Object();
    public boolean open = true;
    public List<Object> surfaces;

    public CompletableFuture<Surface> surfaceFuture() {
        return future;
    }

    public boolean isOpen() {
        return open;
    }

    public void log(String message) {
        Log.d("DeferrableSurface", message);
    }
}
