// Stand-in for Dagger's Preconditions.checkNotNullFromProvides.
package app.support;

public class l7_2 {
    public static Object a(Object value) {
        if (value == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
