// Stand-in for Sentry Replay's BaseCaptureStrategy: options, screen property, replay id and executor.
package io.sentry.android.replay.capture;
import io.sentry.n2_2;
import java.util.concurrent.ScheduledExecutorService;

public class e_2 {
    public n2_2 a;
    public d_2 l;
    public Object replayId;
    public ScheduledExecutorService executor;

    public Object j() {
        return replayId;
    }

    public static ScheduledExecutorService h(e_2 strategy) {
        return strategy.executor;
    }
}
