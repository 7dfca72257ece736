// Stand-in for AndroidX's FragmentManager: pending launches and the fragment store.
package fragments;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class FragmentStateHost {
    public final ArrayDeque<LaunchRecord> pendingLaunches = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();

    // Stand-in for AndroidX's FragmentStore: active fragments by who.
    public static class FragmentStore {
        public final Map<String, Fragment> active = new HashMap<>();

        public Fragment findByWho(String who) {
            // This checks only this map, while AndroidX's also searches child fragments.
            return active.get(who);
        }
    }
}
