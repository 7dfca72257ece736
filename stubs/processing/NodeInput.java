// Stand-in for CameraX's SurfaceProcessorNode.In.
package processing;

import java.util.List;

import outconfig.OutConfig;

public class NodeInput {
    public final SurfaceEdge surfaceEdge;
    public final List<OutConfig> outConfigs;

    public NodeInput(SurfaceEdge surfaceEdge, List<OutConfig> outConfigs) {
        this.surfaceEdge = surfaceEdge;
        this.outConfigs = outConfigs;
    }
}
