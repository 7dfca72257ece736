// Stand-in for R8's ordinal helper for an unboxed enum whose values start at 1.
package states;

public class StateUtils {
    public static int indexOf(int value) {
        return value - 1;
    }
}
