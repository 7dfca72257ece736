// Stand-in for Guava's ImmutableMap as header maps use it: each name to its values.
package collect;

import java.util.HashMap;
import java.util.List;

/**
 * Mutable and unordered, unlike Guava's ImmutableMap.
 */
public class FixedMap extends HashMap<String, List<String>> {
    public static final FixedMap EMPTY = new FixedMap();

    public String value(String name) {
        List<String> values = get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }
}
