// Stand-in for Media3's TextRenderer.
package subtitles;

import android.os.Looper;

import app.camera.MediaRenderer;
import app.camera.Session;

public class SubtitleRenderer extends MediaRenderer {
    public final Session output;

    /**
     * The looper is ignored; Media3's TextRenderer posts output through it.
     */
    public SubtitleRenderer(Session output, Looper looper) {
        this.output = output;
    }
}
