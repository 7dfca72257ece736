// Stand-in for a multi-kind Kotlin lambda that runs the wrapped function.
package E3;

public final class i_2 implements rc.a_2 {
    public final int a;
    public final rc.a_2 b;

    public i_2(int kind, rc.a_2 target) {
        a = kind;
        b = target;
    }

    @Override
    public Object invoke() {
        return b.invoke();
    }
}
