// Stand-in for Guava's multimap key set.
package app.support;

import java.util.Iterator;
import java.util.Set;

public class KeySet implements Iterable<Object> {
    public final Set<Object> keys;

    public KeySet(Set<Object> keys) {
        this.keys = keys;
    }

    @Override
    public Iterator<Object> iterator() {
        return keys.iterator();
    }
}
