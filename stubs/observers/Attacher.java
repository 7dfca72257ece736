// Stand-in for AndroidX's lifecycle observer lambda attached to a SavedStateRegistry.
package observers;

import androidx.lifecycle.LifecycleObserver;

public class Attacher implements LifecycleObserver {
    public final int kind;
    public final Object target;

    public Attacher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
