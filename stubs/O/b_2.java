// Stand-in for CameraX's postview input: the image proxy, its format and rotation degrees.
package O;

public class b_2 {
    public final Object a;
    public final int c;
    public final int f;

    public b_2(Object image, int format, int rotation) {
        this.a = image;
        this.c = format;
        this.f = rotation;
    }
}
