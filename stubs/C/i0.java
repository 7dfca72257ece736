// Stand-in for a CameraX pair of offsets.
package C;

public class i0 {
    public final int a;
    public final int b;

    public i0(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
