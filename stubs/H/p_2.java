// Stand-in for a minified static suspend function: it suspends and keeps the frame to resume.
package H;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class p_2 {
    public static hc.c_2 frame;

    public static Object c(Object a, Object b, Object c, Object d, hc.c_2 frame) {
        p_2.frame = frame;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
