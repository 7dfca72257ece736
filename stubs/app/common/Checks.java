// Stand-in for Play Services' Preconditions.
package app.common;

import android.text.TextUtils;

public class Checks {
    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }

    public static void checkArgument(boolean condition) {
        if (!condition) throw new IllegalArgumentException();
    }

    public static void checkState(boolean condition) {
        if (!condition) throw new IllegalStateException();
    }

    public static Object checkNotNull(Object value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }
}
