// Stand-in for Sentry's BaseCaptureStrategy: options, cache, current-screen property, executor; as date provider (t, itself) the clock.
package io.sentry.android.replay.capture;

import java.util.concurrent.ExecutorService;

import io.sentry.n2_2;

public class e_2 {
    public final n2_2 a;
    public io.sentry.android.replay.i_2 h;
    public final e_2 t = this;
    public d_2 l;
    public ExecutorService executor;

    public e_2(n2_2 options) {
        this.a = options;
    }

    public static ExecutorService h(e_2 strategy) {
        return strategy.executor;
    }

    public long b() {
        return System.currentTimeMillis();
    }
}
