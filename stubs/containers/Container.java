// Stand-in for CameraX's MutableOptionsBundle.
package containers;

public class Container {
}
