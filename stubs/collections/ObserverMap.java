// Stand-in for AndroidX's SafeIterableMap: entries in insertion order and its live iterators.
package collections;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class ObserverMap {
    public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();
    public final Map<ObserverIterator, Boolean> iterators = new WeakHashMap<>();
}
