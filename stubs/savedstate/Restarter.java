// Stand-in for AndroidX's Recreator: the observer that restarts components of its owner.
package savedstate;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.s_2;

/**
 * Handles no lifecycle event; AndroidX's Recreator restarts components on ON_CREATE.
 */
public class Restarter implements LifecycleObserver {
    public final int kind;
    public final s_2 owner;

    public Restarter(int kind, s_2 owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
