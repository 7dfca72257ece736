// Stand-in for Media3's Assertions.
package util;

public class Assertions {
    /**
     * Media3 takes the reference first, then the message.
     */
    public static <T> T checkStateNotNull(Object errorMessage, T reference) {
        if (reference == null) throw new IllegalStateException(String.valueOf(errorMessage));
        return reference;
    }

    public static void checkState(boolean state) {
        if (!state) throw new IllegalStateException();
    }
}
