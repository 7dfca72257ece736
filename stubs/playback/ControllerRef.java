// Stand-in for the link from a monitor to its controller.
package playback;

public class ControllerRef {
    public Object target;
}
