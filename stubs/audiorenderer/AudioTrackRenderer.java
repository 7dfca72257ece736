// Stand-in for Media3's MediaCodecAudioRenderer.
package audiorenderer;

import android.content.Context;
import android.os.Handler;

import app.camera.MediaRenderer;
import app.camera.Session;
import codecs.CodecSelector;

public class AudioTrackRenderer extends MediaRenderer {
    public final boolean enableDecoderFallback;
    public final Session listener;
    public final AudioSink sink;

    /**
     * Context, selector and handler are ignored here, unlike Media3's renderer.
     */
    public AudioTrackRenderer(Context context, CodecSelector selector, boolean enableDecoderFallback, Handler handler, Session listener, AudioSink sink) {
        this.enableDecoderFallback = enableDecoderFallback;
        this.listener = listener;
        this.sink = sink;
    }
}
