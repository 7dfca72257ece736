// Stand-in for Guava's AbstractMapBasedMultimap.WrappedList: a multimap key's values as a list.
package app.collect;

import java.util.AbstractList;
import java.util.List;

/**
 * Read-only here: add, set and remove throw, while Guava's WrappedList writes through to the
 * multimap.
 */
public class ValueList extends AbstractList<Object> {
    public final Object owner, key, ancestor;
    public final List<Object> values;

    public ValueList(Object owner, Object key, List values, Object ancestor) {
        this.owner = owner;
        this.key = key;
        this.values = values;
        this.ancestor = ancestor;
    }

    @Override
    public Object get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
