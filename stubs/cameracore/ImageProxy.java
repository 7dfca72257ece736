// Stand-in for CameraX's ImageProxy: a0() is its image.
package cameracore;

import android.media.Image;

public interface ImageProxy {
    Image a0();
}
