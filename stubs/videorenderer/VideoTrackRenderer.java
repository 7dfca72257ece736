// Stand-in for Media3's MediaCodecVideoRenderer.
package videorenderer;

import android.content.Context;
import android.os.Handler;

import app.camera.MediaRenderer;
import app.camera.Session;
import codecs.CodecSelector;

public class VideoTrackRenderer extends MediaRenderer {
    public final boolean enableDecoderFallback;
    public final Session listener;

    /**
     * Context, selector and handler are ignored, unlike the real renderer.
     */
    public VideoTrackRenderer(Context context, CodecSelector selector, boolean enableDecoderFallback, Handler handler, Session listener) {
        this.enableDecoderFallback = enableDecoderFallback;
        this.listener = listener;
    }
}
