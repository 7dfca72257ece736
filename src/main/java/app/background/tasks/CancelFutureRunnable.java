/*
 * Cancels a scheduled future when run, allowing a task that is already running to be interrupted.
 */
package app.background.tasks;

import java.util.concurrent.ScheduledFuture;

public final class CancelFutureRunnable implements Runnable {
    public final int kind;
    public final ScheduledFuture future;

    public CancelFutureRunnable(ScheduledFuture future, int kind) {
        this.kind = kind;
        this.future = future;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so the value of kind does not change the outcome.
        switch(kind) {
            case 0:
                future.cancel(true);
                return;
            default:
                future.cancel(true);
                return;
        }
    }
}
