// Stand-in for VideoEncoderSession's encoder setup resolver: keeps its inputs and completer.
package recording;
import futures.CompleterResolver;
import futures.ResultCompleter;
import processing.EncoderSession;
import requests.RequestedSurface;
import surfaces.ClockBase;

public class EncoderConfigurer implements CompleterResolver<Object> {
    public final EncoderSession session;
    public final RequestedSurface request;
    public final ClockBase clockBase;
    public final Object profile;
    public final ScheduledSessionExecutor executor;
    public ResultCompleter<Object> completer;

    public EncoderConfigurer(EncoderSession session, RequestedSurface request, ClockBase clockBase, Object profile,
                             ScheduledSessionExecutor executor) {
        this.session = session;
        this.request = request;
        this.clockBase = clockBase;
        this.profile = profile;
        this.executor = executor;
    }

    @Override
    public Object attachCompleter(ResultCompleter<Object> completer) {
        // Only keeps the completer, so the future never completes; CameraX starts the encoder
        // setup here.
        this.completer = completer;
        return "configureVideoEncoderFuture";
    }
}
