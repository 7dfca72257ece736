// Stand-in for Media3's CameraMotionRenderer.
package motion;

import app.camera.MediaRenderer;

public class MotionRenderer extends MediaRenderer {
}
