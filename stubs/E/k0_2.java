// Stand-in for CameraX's ImageReaderProxy: gives the latest image and drops older ones.
package E;
import cameracore.ImageProxy;
import java.util.ArrayDeque;

public class k0_2 {
    public final ArrayDeque<ImageProxy> images = new ArrayDeque<>();

    public ImageProxy k() {
        ImageProxy latest = images.pollLast();
        images.clear();
        return latest;
    }
}
