// Stand-in for Sentry Replay's BaseCaptureStrategy: options, cache, current-screen property, replay id, executor; as date provider (t, itself) the clock.
package io.sentry.android.replay.capture;

import java.util.concurrent.ScheduledExecutorService;

import io.sentry.n2_2;

public class e_2 {
    public n2_2 a;
    public io.sentry.android.replay.i_2 h;
    public final e_2 t = this;
    public d_2 l;
    public Object replayId;
    public ScheduledExecutorService executor;

    public static ScheduledExecutorService h(e_2 strategy) {
        return strategy.executor;
    }

    public Object j() {
        return replayId;
    }

    public long b() {
        return System.currentTimeMillis();
    }
}
