// Stand-in for Guava's ImmutableList.
package X8;
import java.util.AbstractList;
import java.util.Collection;

public class c0_2<T> extends AbstractList<T> {
    private final Object[] items;

    public c0_2(Collection<? extends T> items) {
        // Null elements are kept here; Guava's ImmutableList rejects them with
        // NullPointerException.
        this.items = items.toArray();
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get(int index) {
        return (T) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
