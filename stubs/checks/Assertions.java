// Stand-in for React Native's Assertions.
package checks;

public class Assertions {
    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }
}
