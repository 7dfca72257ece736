// Stand-in for CameraX's SurfaceProcessorNode release step (kind 12): it closes the output edges.
package runnables;

import app.holder.MultiRoleHolder;
import processing.NodeOutput;
import processing.SurfaceEdge;

public class NodeTask implements Runnable {
    public final int kind;
    public final MultiRoleHolder holder;

    public NodeTask(int kind, MultiRoleHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
        NodeOutput outputs = (NodeOutput) holder.extra;
        if (outputs != null) for (SurfaceEdge edge : outputs.values()) edge.close();
    }
}
