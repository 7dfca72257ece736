// Stand-in for Media3's ImageRenderer.
package imagerenderer;

import app.camera.MediaRenderer;

public class ImageRenderer extends MediaRenderer {
    public final ImageDecoderFactory decoderFactory;

    public ImageRenderer(ImageDecoderFactory decoderFactory) {
        this.decoderFactory = decoderFactory;
    }
}
