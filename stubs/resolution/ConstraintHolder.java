// Stand-in for CameraX's DynamicRangeResolver: holds the constraint provider.
package resolution;

public class ConstraintHolder {
    public Object provider;
}
