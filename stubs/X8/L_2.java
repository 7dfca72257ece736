// Stand-in for Guava's ImmutableList.Builder.
package X8;
import java.util.ArrayList;
import java.util.List;

public class L_2<T> {
    private final List<T> items = new ArrayList<>();

    public static <T> L_2<T> l() {
        return new L_2<>();
    }

    /**
     * Accepts null here; Guava's builder throws NullPointerException on a null item.
     */
    public L_2<T> a(T item) {
        items.add(item);
        return this;
    }

    public c0_2<T> f() {
        return new c0_2<>(items);
    }
}
