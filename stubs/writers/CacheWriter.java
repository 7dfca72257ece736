// Stand-in for Fresco's WriterCallback: the image to write and the cache it goes to.
package writers;

public class CacheWriter {
    public final Object image, cache;

    public CacheWriter(Object image, Object cache) {
        this.image = image;
        this.cache = cache;
    }
}
