// Stand-in for a view that draws markers by id.
package overlay;

import android.content.Context;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class MarkerView extends View {
    public final Set<Integer> trackedIds = new HashSet<>();
    public final Set<Integer> visibleIds = new HashSet<>();

    public MarkerView(Context context) {
        super(context);
    }
}
