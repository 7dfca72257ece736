// Stand-in for CameraX's SurfaceEdge step that makes a SurfaceOutput once the surface is there.
package processing;

import android.view.Surface;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.function.Function;

import camera2.DeferrableSurface;
import capture.CameraInputInfo;
import requests.SurfaceOutput;

public class SurfaceOutputFunction implements Function<Surface, CompletionStage<SurfaceOutput>> {
    public final SurfaceEdge edge;
    public final DeferrableSurface surface;
    public final int format;
    public final CameraInputInfo inputInfo;

    public SurfaceOutputFunction(SurfaceEdge edge, DeferrableSurface surface, int format, CameraInputInfo inputInfo, Object unused) {
        this.edge = edge;
        this.surface = surface;
        this.format = format;
        this.inputInfo = inputInfo;
    }

    @Override
    public CompletionStage<SurfaceOutput> apply(Surface provided) {
        return CompletableFuture.completedFuture(new SurfaceOutput(provided, edge.targets, format, inputInfo));
    }
}
