// Stand-in for the surface updater: its listener set and pending updates.
package surfaces;
import java.util.ArrayList;
import java.util.List;
import player.ListenerSet;

public class SurfaceUpdater {
    public final ListenerSet registry = new ListenerSet();
    public final List<Object> pendingUpdates = new ArrayList<>();
}
