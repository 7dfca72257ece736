// Stand-in for Sentry Replay's persisted atomic property: value, owning strategy, change callback (old, new).
package io.sentry.android.replay.capture;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function2;

public class d_2 {
    public final AtomicReference<Object> b = new AtomicReference<>();
    public e_2 c;
    public Function2<Object, Object, ?> d;
}
