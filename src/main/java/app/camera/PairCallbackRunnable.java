/*
 * Forwards one load event to the analytics collector held by the owner's host, taking the window
 * index and the event from a pair. The type chosen at construction picks the callback: 0 reports a
 * started load, 1 a completed one, and any other value a canceled one, while callback and listener
 * pass through unchanged.
 */
package app.camera;

import android.util.Pair;

import analytics.AnalyticsCollector;
import dispatch.Owner;
import events.Callback;
import events.Event;
import events.Listener;

public final class PairCallbackRunnable implements Runnable {
    public final Owner owner;

    public final Pair pair;

    public final Callback callback;

    public final Listener listener;

    public final int type;

    public PairCallbackRunnable(Owner owner, Pair pair, Callback callback, Listener listener, int type) {
        this.type = type;
        this.owner = owner;
        this.pair = pair;
        this.callback = callback;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                // The collector is read from the host each time run() executes, not at
                // construction, so it reflects the host's field at that moment.
                AnalyticsCollector collector = (AnalyticsCollector) ((Host) this.owner.host).analyticsCollector;
                collector.onLoadStarted((Integer) this.pair.first, (Event) this.pair.second, this.callback,
                        this.listener);
                break;
            }
            case 1: {
                AnalyticsCollector collector = (AnalyticsCollector) ((Host) this.owner.host).analyticsCollector;
                collector.onLoadCompleted((Integer) this.pair.first, (Event) this.pair.second, this.callback,
                        this.listener);
                break;
            }
            default: {
                AnalyticsCollector collector = (AnalyticsCollector) ((Host) this.owner.host).analyticsCollector;
                collector.onLoadCanceled((Integer) this.pair.first, (Event) this.pair.second, this.callback,
                        this.listener);
                break;
            }
        }
    }
}
