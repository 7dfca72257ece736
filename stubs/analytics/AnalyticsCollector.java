// Stand-in for Media3's AnalyticsCollector as a media source and DRM event listener.
package analytics;

import events.Callback;
import events.Event;
import events.Listener;

public interface AnalyticsCollector {
    /**
     * Each method here is abstract, while Media3's media source and DRM listener methods have
     * empty default bodies.
     */
    void onLoadStarted(int windowIndex, Event periodId, Callback loadInfo, Listener mediaLoad);

    void onLoadCompleted(int windowIndex, Event periodId, Callback loadInfo, Listener mediaLoad);

    void onLoadCanceled(int windowIndex, Event periodId, Callback loadInfo, Listener mediaLoad);

    void onDownstreamChanged(int windowIndex, Event periodId, Listener mediaLoad);

    void onUpstreamDiscarded(int windowIndex, Event periodId, Listener mediaLoad);

    void onKeysLoaded(int windowIndex, Event periodId);

    void onKeysRestored(int windowIndex, Event periodId);

    void onKeysRemoved(int windowIndex, Event periodId);
}
