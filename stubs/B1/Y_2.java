// Stand-in for CameraX's stream-update cancellation listener: removes the capture callback once.
package B1;
import E.L0_2;
import java.util.concurrent.atomic.AtomicBoolean;

public class Y_2 implements Runnable {
    public final AtomicBoolean done;
    public final L0_2 capture;
    public final Object callback;
    public final int kind;

    public Y_2(AtomicBoolean done, L0_2 capture, Object callback, int kind) {
        this.done = done;
        this.capture = capture;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!done.getAndSet(true)) capture.b.callbacks.remove(callback);
    }
}
