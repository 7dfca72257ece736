/*
 * Implements a Mapper whose apply returns its input unchanged, including null.
 */
package app.background.tasks;

public final class IdentityMapper implements mapping.Mapper {
    @Override
    public final Object apply(Object value) {
        return value;
    }
}
