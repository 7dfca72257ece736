// Stand-in for CameraX's SurfaceProcessorNode step that invalidates the outputs when the input is.
package processing;

public class OutputListener implements Runnable {
    public final int kind;
    public final NodeOutput outputs;

    public OutputListener(int kind, NodeOutput outputs) {
        this.kind = kind;
        this.outputs = outputs;
    }

    @Override
    public void run() {
        for (SurfaceEdge edge : outputs.values()) edge.invalidate();
    }
}
