// Stand-in for Glide's ResourceCallbackAndExecutor: equal when the callbacks are.
package app.engine;

import app.request.ResourceRequest;
import java.util.concurrent.Executor;

public class CallbackEntry {
    public final ResourceRequest callback;
    public final Executor executor;

    public CallbackEntry(ResourceRequest callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CallbackEntry && callback.equals(((CallbackEntry) other).callback);
    }

    @Override
    public int hashCode() {
        return callback.hashCode();
    }
}
