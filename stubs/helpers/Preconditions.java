// Stand-in for AndroidX Core's Preconditions.
package helpers;

public class Preconditions {
    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) throw new IllegalStateException(message);
    }
}
