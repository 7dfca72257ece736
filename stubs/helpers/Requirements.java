// Stand-in for Guava's Preconditions.checkState with a message.
package helpers;
public class Requirements {
    public static void verify(String message, boolean expression) {
        if (!expression) throw new IllegalStateException(message);
    }
}
