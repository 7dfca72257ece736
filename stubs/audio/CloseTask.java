// Stand-in for CameraX's audio close task.
package audio;

public class CloseTask implements Runnable {
    public final AudioSourceCloser closer;
    public final int kind;

    public CloseTask(AudioSourceCloser closer, int kind) {
        this.closer = closer;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
