// Stand-in for CameraX's DefaultSurfaceProcessor step that takes an input surface request (kind 4).
package futureutil;

import processing.SurfaceProcessor;

public class DispatchedRunnable implements Runnable {
    public final SurfaceProcessor processor;
    public final int kind;
    public final Object request;

    public DispatchedRunnable(SurfaceProcessor processor, int kind, Object request) {
        this.processor = processor;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public void run() {
        processor.onInputSurface(request);
    }
}
