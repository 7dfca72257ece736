// Stand-in for a minified suspend state machine whose chain step suspends and keeps the frame.
package app.coroutine;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class StateMachine {
    public hc.c_2 frame;

    public Object chain(hc.c_2 frame) {
        this.frame = frame;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
