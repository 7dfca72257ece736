// Stand-in for Sentry's property-change task: calls the change callback with the old and new value.
package io.sentry.android.replay.capture;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class b_2 implements Function0<Object> {
    private final Object oldValue;
    private final Object newValue;
    private final Function2<Object, Object, Object> onChange;

    public b_2(Object oldValue, Object newValue, Function2<Object, Object, Object> onChange, int kind) {
        this.oldValue = oldValue;
        this.newValue = newValue;
        this.onChange = onChange;
    }

    @Override
    public Object invoke() {
        return onChange.invoke(oldValue, newValue);
    }
}
