// Stand-in for Media3's Assertions.
package util;

public class Assertions {
    public static void checkState(boolean state) {
        if (!state) throw new IllegalStateException();
    }
}
