// Stand-in for Guava's multimap of latency samples by scanner options.
package app.support;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class StatsMultimap {
    public final Map<Object, Collection<Object>> map = new LinkedHashMap<>();

    public KeySet keys() {
        return new KeySet(map.keySet());
    }
}
