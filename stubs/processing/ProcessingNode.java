// Stand-in for CameraX's SurfaceProcessorNode: its processor and closed flag.
package processing;
public class ProcessingNode {
    public boolean closed;
    public SurfaceProcessor processor;
}
