// Stand-in for CameraX's DeferrableSurface: a surface that is provided later.
package camera2;

import android.view.Surface;

import java.util.concurrent.CompletableFuture;

public class DeferrableSurface {
    public final CompletableFuture<Surface> future = new CompletableFuture<>();

    public CompletableFuture<Surface> surfaceFuture() {
        return future;
    }
}
