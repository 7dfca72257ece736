// Stand-in for Dagger's Preconditions.checkNotNullFromProvides.
package common;
public class ProvisionChecks {
    public static <T> T checkProvided(T value) {
        if (value == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
