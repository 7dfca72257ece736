// Stand-in for Media3's ImageDecoder.Factory.
package imagerenderer;

public class ImageDecoderFactory {
    public static final ImageDecoderFactory DEFAULT = new ImageDecoderFactory();
}
