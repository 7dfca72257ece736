// Stand-in for Kotlin's CoroutineContext.plus, as a static helper.
package i8;

import kotlin.coroutines.CoroutineContext;

public final class U3 {
    public static CoroutineContext c(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }
}
