// Stand-in for AndroidX's LifecycleRegistry: current state c and the added observers.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class u_2 {
    public n_2 c = n_2.INITIALIZED;
    public final List<LifecycleObserver> observers = new ArrayList<>();

    /**
     * No catch-up events are sent here, unlike AndroidX.
     */
    public void a(LifecycleObserver observer) {
        observers.add(observer);
    }
}
