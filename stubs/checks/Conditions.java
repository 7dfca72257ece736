// Stand-in for Media3's Assertions.checkState.
package checks;
public class Conditions {
    public static void check(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
