// Stand-in for CameraX's PreviewStreamStateObserver: its preview implementation.
package h0;
public class d_2 {
    public final s_2 d;

    public d_2(s_2 d) {
        this.d = d;
    }
}
