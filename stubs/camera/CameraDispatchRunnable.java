// Stand-in for a CameraX task merged into one Runnable class.
package camera;

public class CameraDispatchRunnable implements Runnable {
    public final Object target, argument;
    public final int kind;

    public CameraDispatchRunnable(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
    }
}
