// Stand-in for a multi-kind library class built from its kind.
package I0;

public final class d_2 {
    public final int a;

    public d_2(int kind) {
        a = kind;
    }
}
