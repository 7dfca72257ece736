// Stand-in for React Native's Assertions/Preconditions.
package assertions;

public class Preconditions {
    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
