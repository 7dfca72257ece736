// Stand-in for the sync group factory, handing on to Android's SurfaceSyncGroup.
package surfacesync;
import android.window.SurfaceSyncGroup;

public class SyncGroups {
    public static SurfaceSyncGroup create() {
        return new SurfaceSyncGroup("exo-sync");
    }
}
