// Stand-in for CameraX's stream-update capture callback.
package X;
import E.L0_2;
import java.util.concurrent.atomic.AtomicBoolean;

public class I_2 {
    public final AtomicBoolean done;
    public final n0.h_2 completer;
    public final L0_2 capture;

    public I_2(AtomicBoolean done, n0.h_2 completer, L0_2 capture) {
        this.done = done;
        this.completer = completer;
        this.capture = capture;
    }
}
