// Stand-in for CameraX's AsyncFunction.
package J;
public interface a_2 {
    b9.z_2 apply(Object input);
}
