// Stand-in for a CameraX frame waiting to be processed.
package capture;

public class Frame {
}
