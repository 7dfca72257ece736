// Stand-in for Media3's MediaItem: its media id.
package r1;
public class z_2 {
    public final String a;

    public z_2(String a) {
        this.a = a;
    }
}
