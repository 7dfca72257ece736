// Stand-in for CameraX's ImageProxy: format, size and bytes (JPEG data, NV21 for YUV, RGBA for format 1); a() height, c() width.
package C;

public class d0_2 {
    public final int format;
    public final int width;
    public final int height;
    public final byte[] data;
    public boolean closed;

    public d0_2(int format, int width, int height, byte[] data) {
        this.format = format;
        this.width = width;
        this.height = height;
        this.data = data;
    }

    public int a() {
        return height;
    }

    public int c() {
        return width;
    }

    /**
     * Only sets the flag here, while CameraX's ImageProxy.close releases the image.
     */
    public void close() {
        closed = true;
    }
}
