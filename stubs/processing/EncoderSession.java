// Stand-in for CameraX's VideoEncoderSession: state, request, executors and futures.
package processing;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import requests.RequestedSurface;

public class EncoderSession {
    public final Object encoderFactory;
    public final Executor executor, backgroundExecutor;
    public int state;
    public RequestedSurface surfaceRequest;
    public CompletableFuture<Object> readyFuture, releasedFuture;

    public EncoderSession(Object encoderFactory, Executor executor, Executor backgroundExecutor) {
        this.encoderFactory = encoderFactory;
        this.executor = executor;
        this.backgroundExecutor = backgroundExecutor;
    }
}
