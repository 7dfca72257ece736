// Stand-in for CameraX's HandlerScheduledFuture cancellation step (kind 3): the future lets go of
// its completer, so the callable's result is no longer delivered.
package listeners;

import app.holder.MultiRoleHolder;
import futures.ScheduledHandlerFuture;

public class TaskAction implements Runnable {
    public final int kind;
    public final MultiRoleHolder holder;

    public TaskAction(int kind, MultiRoleHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
        ((ScheduledHandlerFuture) holder.extra).completerRef.set(null);
    }
}
