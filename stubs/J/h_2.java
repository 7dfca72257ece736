// Stand-in for CameraX's AudioSource release task: marks the source released, then completes.
package J;
import a0.c_2;

public class h_2 implements Runnable {
    public final c_2 source;
    public final n0.h_2 completer;

    public h_2(c_2 source, n0.h_2 completer) {
        this.source = source;
        this.completer = completer;
    }

    @Override
    public void run() {
        source.released = true;
        completer.set(null);
    }
}
