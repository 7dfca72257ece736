// Stand-in for a reference tracked in its owners' set until it is cleaned up.
package app.shared;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Set;

public class TrackedReference extends WeakReference<Object> {
    public final Set<TrackedReference> owners;
    public final Object cleanup;

    public TrackedReference(Object referent, ReferenceQueue<Object> queue, Set<TrackedReference> owners, Object cleanup) {
        super(referent, queue);
        this.owners = owners;
        this.cleanup = cleanup;
    }
}
