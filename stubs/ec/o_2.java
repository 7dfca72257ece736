// Stand-in for Kotlin's CollectionsKt.removeAll(predicate).
package ec;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class o_2 {
    public static boolean k(Iterable<?> items, Function1<Object, Boolean> predicate) {
        boolean removed = false;
        for (Iterator<?> it = items.iterator(); it.hasNext(); ) {
            if (predicate.invoke(it.next())) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }
}
