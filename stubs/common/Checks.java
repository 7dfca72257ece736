// Stand-in for Guava's Preconditions.checkState.
package common;
public class Checks {
    /**
     * Parameters are reversed from Guava's checkState, which takes the expression first.
     */
    public static void checkState(String message, boolean expression) {
        if (!expression) throw new IllegalStateException(message);
    }
}
