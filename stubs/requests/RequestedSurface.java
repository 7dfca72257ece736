// Stand-in for CameraX's SurfaceRequest: its answer fills the edge's surface.
package requests;

import camera2.DeferrableSurface;
import cameraimpl.CameraInternal;

public class RequestedSurface {
    public final DeferrableSurface surface;
    public final CameraInternal camera;

    public RequestedSurface(DeferrableSurface surface, CameraInternal camera) {
        this.surface = surface;
        this.camera = camera;
    }

    public boolean willNotProvideSurface() {
        return surface.future.completeExceptionally(new IllegalStateException("Surface request will not complete."));
    }
}
