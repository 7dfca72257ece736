// Stand-in for CameraX's SurfaceProcessorNode.Out.
package processing;

import java.util.HashMap;

import outconfig.OutConfig;

public class NodeOutput extends HashMap<OutConfig, SurfaceEdge> {
}
