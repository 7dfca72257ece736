// Stand-in for Sentry's persistable atomic property: value, owning strategy, change callback (old, new).
package io.sentry.android.replay.capture;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function2;

public class d_2 {
    public final AtomicReference<Object> b = new AtomicReference<>();
    public final e_2 c;
    public final Function2<Object, Object, Object> d;

    public d_2(e_2 strategy, Function2<Object, Object, Object> onChange) {
        this.c = strategy;
        this.d = onChange;
    }
}
