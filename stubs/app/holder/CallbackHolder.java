// Stand-in for CameraX's SurfaceProcessorNode callback (kind 9): a ready output goes to the
// holder's processor; a failure is only logged there.
package app.holder;

import processing.SurfaceEdge;
import processing.SurfaceProcessor;

import java.util.function.BiConsumer;

public class CallbackHolder implements BiConsumer<Object, Throwable> {
    public final MultiRoleHolder holder;
    public final SurfaceEdge edge;
    public final int kind;

    public CallbackHolder(MultiRoleHolder holder, SurfaceEdge edge, boolean unused, int kind) {
        this.holder = holder;
        this.edge = edge;
        this.kind = kind;
    }

    @Override
    public void accept(Object output, Throwable error) {
        if (error == null) ((SurfaceProcessor) holder.primary).onOutputSurface(output);
    }
}
