// Stand-in for R8's unboxed-enum ordinal helper: states are stored as ordinal + 1.
package camera2;

public class Ordinals {
    public static int ordinal(int state) {
        if (state == 0) throw new NullPointerException();
        return state - 1;
    }
}
