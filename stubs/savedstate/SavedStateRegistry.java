// Stand-in for AndroidX's SavedStateRegistry: attach and restore flags, restored state, providers.
package savedstate;

import android.os.Bundle;

import collections.ObserverMap;

public class SavedStateRegistry {
    public boolean attached;
    public boolean restored;
    public Bundle restoredState;
    public final ObserverMap components = new ObserverMap();
}
