// Stand-in for Kotlin's MapsKt: maps built from pairs.
package ec;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import dc.c_2;

public final class u_2 {
    public static <K, V> Map<K, V> f(c_2<? extends K, ? extends V> pair) {
        return Collections.singletonMap(pair.a, pair.b);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> e(c_2<? extends K, ? extends V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (c_2<? extends K, ? extends V> pair : pairs) map.put(pair.a, pair.b);
        return map;
    }
}
