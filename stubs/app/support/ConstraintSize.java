// Stand-in for Coil's Size: a width and a height Dimension; ORIGINAL leaves both undefined.
package app.support;

public final class ConstraintSize {
    public static final ConstraintSize ORIGINAL = new ConstraintSize(Dimension.Undefined, Dimension.Undefined);

    public final Dimension width;
    public final Dimension height;

    public ConstraintSize(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }
}
