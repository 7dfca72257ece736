// Stand-in for VideoEncoderSession's ready/released future resolver: keeps the completer.
package recording;
import futures.CompleterResolver;
import futures.ResultCompleter;
import processing.EncoderSession;

public class SessionResolver implements CompleterResolver<Object> {
    public final EncoderSession session;
    public final int kind;
    public ResultCompleter<Object> completer;

    public SessionResolver(EncoderSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(ResultCompleter<Object> completer) {
        this.completer = completer;
        return "VideoEncoderSession";
    }
}
