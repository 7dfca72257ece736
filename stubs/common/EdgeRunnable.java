// Stand-in for CameraX's SurfaceProcessorNode step that links an invalidated output again (kind 10).
package common;

import java.util.Map;

import app.holder.MultiRoleHolder;
import processing.SurfaceEdge;

public class EdgeRunnable implements Runnable {
    public final MultiRoleHolder holder;
    public final SurfaceEdge input;
    public final Map.Entry<?, ?> output;
    public final int kind;

    public EdgeRunnable(MultiRoleHolder holder, SurfaceEdge input, Map.Entry<?, ?> output, int kind) {
        this.holder = holder;
        this.input = input;
        this.output = output;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.linkOutput(input, output);
    }
}
