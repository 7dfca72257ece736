// Stand-in for CameraX's GL executor passed with surface requests.
package pipeline;

public class RenderConfig {
}
