// Stand-in for Kotlin's CollectionsKt: listOf(element) and throwIndexOverflow.
package ec;

import java.util.Collections;
import java.util.List;

public final class j {
    public static <T> List<T> d(T element) {
        return Collections.singletonList(element);
    }

    public static void g() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
