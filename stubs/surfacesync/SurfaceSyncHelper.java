// Stand-in for Media3's SurfaceSyncGroupCompatV34: its sync group.
package surfacesync;
import android.window.SurfaceSyncGroup;

public class SurfaceSyncHelper {
    public SurfaceSyncGroup syncGroup;
}
