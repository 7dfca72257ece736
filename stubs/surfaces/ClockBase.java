// Stand-in for CameraX's Timebase.
package surfaces;
public class ClockBase {
}
