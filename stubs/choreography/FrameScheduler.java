// Stand-in for React Native's ReactChoreographer: keeps the posted frame callbacks by type.
package choreography;

import android.view.Choreographer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class FrameScheduler {
    public static FrameScheduler instance;

    public final Map<CallbackType, List<Choreographer.FrameCallback>> callbacks = new EnumMap<>(CallbackType.class);

    public void postFrameCallback(CallbackType type, Choreographer.FrameCallback callback) {
        // Only stored here; ReactChoreographer also asks the Choreographer for a frame.
        callbacks.computeIfAbsent(type, t -> new ArrayList<>()).add(callback);
    }

    public void removeFrameCallback(CallbackType type, Choreographer.FrameCallback callback) {
        List<Choreographer.FrameCallback> list = callbacks.get(type);
        if (list != null) {
            list.remove(callback);
        }
    }
}
