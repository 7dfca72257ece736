// Stand-in for a minified suspend state machine: each step suspends and keeps the frame to resume.
package app.coroutine;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class Machine {
    public hc.c_2 frame;

    public Object dispatch(Object value, hc.c_2 frame) {
        this.frame = frame;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public Object emit(Object a, Object b, Object c, Object d, Object e, hc.c_2 frame) {
        return dispatch(null, frame);
    }

    public static Object run(Machine machine, Object a, Object b, Object c, Object d, Object e, Object f, hc.c_2 frame) {
        return machine.dispatch(null, frame);
    }
}
