// Stand-in for DataStore's MutablePreferences: the values by key; asMap gives a read-only copy, a null value removes.
package a1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 {
    public final Map<Object, Object> a = new LinkedHashMap<>();

    public b_2() {
    }

    public b_2(Map<Object, Object> values) {
        a.putAll(values);
    }

    public Map<Object, Object> a() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(a));
    }

    public void c(Object key) {
        a.remove(key);
    }

    /**
     * No freeze check here; DataStore's MutablePreferences throws once the store has frozen it.
     */
    public void d(Object key, Object value) {
        if (value == null) a.remove(key);
        else a.put(key, value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && ((b_2) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
