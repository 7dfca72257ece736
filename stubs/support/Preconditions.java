// Stand-in for AndroidX's Preconditions.
package support;

public class Preconditions {
    public static void checkState(String message, boolean state) {
        if (!state) throw new IllegalStateException(message);
    }

    /**
     * Returns nothing, unlike AndroidX's checkNotNull, which returns the value.
     */
    public static void checkNotNull(String message, Object value) {
        if (value == null) throw new NullPointerException(message);
    }
}
