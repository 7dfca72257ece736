// Stand-in for Sentry Replay's change callback: hands the old and new values to the listener.
package io.sentry.android.replay.capture;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class b_2 implements Function0<Unit> {
    public final Object previous, value;
    public final Function2<Object, Object, ?> onChange;
    public final int kind;

    public b_2(Object previous, Object value, Function2<Object, Object, ?> onChange, int kind) {
        this.previous = previous;
        this.value = value;
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        onChange.invoke(previous, value);
        return Unit.INSTANCE;
    }
}
