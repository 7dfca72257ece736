// Stand-in for Glide's EngineJob: its callbacks, resource and pending count.
package app.engine;

import app.executors.DirectExecution;
import app.request.ResourceRequest;

public class LoadJob {
    public final CallbackList callbacks = new CallbackList();
    public final Resource resource = new Resource();
    public Object dataSource;
    public boolean fromAlternateKey;
    public int pending;

    /**
     * Only removes the entry here; Glide's EngineJob also cancels once no callbacks remain.
     */
    public void removeCallback(ResourceRequest callback) {
        callbacks.entries.remove(new CallbackEntry(callback, DirectExecution.direct));
    }

    public void decrementPending() {
        pending--;
    }

    public static class Resource {
        public int acquired;

        public void acquire() {
            acquired++;
        }
    }
}
