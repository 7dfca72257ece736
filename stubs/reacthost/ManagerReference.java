// Stand-in for a weak reference to React Native's instance manager.
package reacthost;

import java.lang.ref.WeakReference;

public class ManagerReference {
    public final WeakReference<InstanceManager> managerRef;

    public ManagerReference(InstanceManager manager) {
        this.managerRef = new WeakReference<>(manager);
    }
}
