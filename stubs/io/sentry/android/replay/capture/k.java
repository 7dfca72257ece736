// Stand-in for Sentry's ReplaySegment.Created, also standing for its replay event (a) and recording (b): time, segment id, events.
package io.sentry.android.replay.capture;

import java.util.ArrayList;
import java.util.List;

public class k {
    public final k a = this;
    public final k b = this;
    public final long timestamp;
    public int G0;
    public final List<Object> Y = new ArrayList<>();

    public k(long timestamp) {
        this.timestamp = timestamp;
    }
}
