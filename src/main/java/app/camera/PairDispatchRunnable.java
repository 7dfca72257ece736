/*
 * Delivers one media event to the analytics collector on the owner's host, reading a window index
 * and event from a pair. Type 0 reports a downstream change and any other type an upstream
 * discard, with the listener passed through.
 */
package app.camera;

import android.util.Pair;

import analytics.AnalyticsCollector;
import dispatch.Owner;
import events.Event;
import events.Listener;

public final class PairDispatchRunnable implements Runnable {
    public final Owner owner;

    public final Pair pair;

    public final Listener listener;

    public final int type;

    public PairDispatchRunnable(Owner owner, Pair pair, Listener listener, int type) {
        this.type = type;
        this.owner = owner;
        this.pair = pair;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                AnalyticsCollector collector = (AnalyticsCollector) ((Host) this.owner.host).analyticsCollector;
                // Assigning to an int unboxes pair.first, so a null index throws
                // NullPointerException before the collector is called.
                int windowIndex = (Integer) this.pair.first;
                Event event = (Event) this.pair.second;
                collector.onDownstreamChanged(windowIndex, event, this.listener);
                break;
            }
            default: {
                AnalyticsCollector collector = (AnalyticsCollector) ((Host) this.owner.host).analyticsCollector;
                collector.onUpstreamDiscarded((Integer) this.pair.first, (Event) this.pair.second, this.listener);
                break;
            }
        }
    }
}
