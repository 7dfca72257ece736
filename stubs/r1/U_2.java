// Stand-in for Media3's TrackGroup: its track count.
package r1;
public class U_2 {
    public final int a;

    public U_2(int a) {
        this.a = a;
    }
}
