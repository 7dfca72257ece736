// Stand-in for AndroidX's SafeIterableMap.IteratorWithAdditions.
package collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class ObserverIterator implements Iterator<Map.Entry<Object, Object>> {
    final Iterator<Map.Entry<Object, Object>> it;

    public ObserverIterator(ObserverMap map) {
        // Snapshot; SafeIterableMap's iterator sees entries added later.
        it = new ArrayList<>(map.entries.entrySet()).iterator();
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public Map.Entry<Object, Object> next() {
        return it.next();
    }
}
