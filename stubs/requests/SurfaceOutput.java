// Stand-in for CameraX's SurfaceOutput.
package requests;
public class SurfaceOutput {
}
