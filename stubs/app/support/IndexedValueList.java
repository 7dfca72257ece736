// Stand-in for Guava's AbstractMapBasedMultimap.RandomAccessWrappedList.
package app.support;

import java.util.List;
import java.util.RandomAccess;

public class IndexedValueList extends app.collect.ValueList implements RandomAccess {
    public IndexedValueList(Object owner, Object key, List values, Object ancestor) {
        super(owner, key, values, ancestor);
    }
}
