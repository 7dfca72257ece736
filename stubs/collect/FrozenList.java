// Stand-in for Guava's ImmutableList.
package collect;
import java.util.AbstractList;
import java.util.Collection;

public class FrozenList extends AbstractList<Object> {
    private final Object[] items;

    private FrozenList(Object[] items) {
        this.items = items;
    }

    /**
     * Accepts null elements; Guava's copyOf throws NullPointerException.
     */
    public static FrozenList copyOf(Collection<?> items) {
        return new FrozenList(items.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
