// Stand-in for Media3's MetadataRenderer.
package metadata;

import android.os.Looper;

import app.camera.MediaRenderer;
import app.camera.Session;

public class MetadataRenderer extends MediaRenderer {
    public final Session output;

    public MetadataRenderer(Session output, Looper looper) {
        // Drops the looper, unlike Media3, which posts output through a handler on it.
        this.output = output;
    }
}
