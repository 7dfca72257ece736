// Stand-in for Glide's SingleRequest: its lock, state verifier and ready callback.
package app.request;

public class ResourceRequest {
    public final Object requestLock = new Object();
    public final Verifier verifier = new Verifier();
    public Object resource, dataSource;
    public boolean fromAlternateKey;

    /**
     * Just stores these; Glide's version validates them and notifies targets.
     */
    public void onResourceReady(Object resource, Object dataSource, boolean fromAlternateKey) {
        this.resource = resource;
        this.dataSource = dataSource;
        this.fromAlternateKey = fromAlternateKey;
    }

    public static class Verifier {
        public boolean recycled;

        public void throwIfRecycled() {
            if (recycled) throw new IllegalStateException("Already released");
        }
    }
}
