// Stand-in for Guava's ImmutableList.Builder.
package collect;
import java.util.ArrayList;
import java.util.List;

public class ListBuilder {
    private final List<Object> items = new ArrayList<>();

    /**
     * Null accepted; Guava throws instead.
     */
    public ListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public FrozenList build() {
        return FrozenList.copyOf(items);
    }
}
