// Stand-in for a multi-kind Runnable wrapper that runs the wrapped Runnable.
package I;

public final class i_2 implements Runnable {
    public final int a;
    public final Runnable b;

    public i_2(int kind, Runnable runnable) {
        a = kind;
        b = runnable;
    }

    @Override
    public void run() {
        b.run();
    }
}
