// Stand-in for Sentry's rotate predicates: older than the limit goes; kind 0 (frames) notes the first kept screen, kind 1 (segments) that one went.
package io.sentry.android.replay;

import dc.c_2;
import io.sentry.android.replay.capture.k;
import kotlin.jvm.functions.Function1;

public class h_2 implements Function1<Object, Boolean> {
    private final long limit;
    private final Object result;
    private final int kind;

    public h_2(long limit, Object owner, Object result, int kind) {
        this.limit = limit;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object item) {
        if (kind == 0) {
            c_2<?, ?> frame = (c_2<?, ?>) item;
            if ((Long) frame.a < limit) return true;
            kotlin.jvm.internal.t_2 screen = (kotlin.jvm.internal.t_2) result;
            if (screen.X == null) screen.X = frame.b;
            return false;
        }
        if (((k) item).a.timestamp < limit) {
            ((kotlin.jvm.internal.q_2) result).X = true;
            return true;
        }
        return false;
    }
}
