// Stand-in for CameraX's TextureViewImplementation: the completer of the next frame.
package h0;
import java.util.concurrent.atomic.AtomicReference;

public class s_2 {
    public final AtomicReference<n0.h_2> k = new AtomicReference<>();

    public b9.z_2 g() {
        n0.h_2 completer = new n0.h_2();
        k.set(completer);
        return completer.future;
    }
}
