// Stand-in for CameraX's DualSurfaceProcessorNode: its processor and closed flag.
package effects;
import processing.SurfaceProcessor;

public class EffectNode {
    public boolean closed;
    public SurfaceProcessor processor;
}
