/*
 * Reports one key event to the analytics collector found through the owner's host, taking the
 * index and event from a pair. Type 0 reports keys loaded, 1 keys restored and any other value
 * keys removed.
 */
package app.camera;

import android.util.Pair;

import analytics.AnalyticsCollector;
import dispatch.Owner;
import events.Event;

public final class PairInvokeRunnable implements Runnable {
    public final Owner owner;

    public final Pair pair;

    public final int type;

    public PairInvokeRunnable(Owner owner, Pair pair, int type) {
        this.type = type;
        this.owner = owner;
        this.pair = pair;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                // The collector is looked up when run() executes rather than when the runnable is
                // built, so it reflects the host's field at that moment.
                AnalyticsCollector collector = (AnalyticsCollector) ((Host) this.owner.host).analyticsCollector;
                collector.onKeysLoaded((Integer) this.pair.first, (Event) this.pair.second);
                break;
            }
            case 1: {
                AnalyticsCollector collector = (AnalyticsCollector) ((Host) this.owner.host).analyticsCollector;
                collector.onKeysRestored((Integer) this.pair.first, (Event) this.pair.second);
                break;
            }
            default: {
                AnalyticsCollector collector = (AnalyticsCollector) ((Host) this.owner.host).analyticsCollector;
                collector.onKeysRemoved((Integer) this.pair.first, (Event) this.pair.second);
                break;
            }
        }
    }
}
