// Stand-in for CameraX's SurfaceProcessorNode.Out.
package processing;
public class ProcessingOutput {
}
