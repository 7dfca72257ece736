// Stand-in for CameraX's ImageProxy.
package cameracore;
import android.media.Image;

public interface ImageProxy {
    Image a0();
}
