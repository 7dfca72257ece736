// Stand-in for CameraX's Recorder: surface request, encoder session, executors and configurations.
package recording;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import processing.EncoderSession;
import requests.RequestedSurface;
import surfaces.ClockBase;

public class CaptureRecorder {
    public RequestedSurface surfaceRequest;
    public ClockBase clockBase;
    public EncoderSession encoderSession;
    public Executor serialExecutor, backgroundExecutor;
    public Object encoderFactory, executorSource, profile;
    public boolean reconfigure;
    public final List<Object[]> configured = new ArrayList<>();

    public static Object resolveExecutor(Object source) {
        return source;
    }

    public boolean shouldReconfigure() {
        return reconfigure;
    }

    public void configure(RequestedSurface request, ClockBase clockBase, boolean force) {
        configured.add(new Object[]{request, clockBase, force});
    }
}
