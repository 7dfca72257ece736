// Stand-in for CameraX's CamcorderProfileHelper.
package v;

import android.media.CamcorderProfile;

public interface e_2 {
    boolean o(int cameraId, int quality);

    CamcorderProfile d(int cameraId, int quality);
}
