// Stand-in for Sentry's Hint: values by name.
package io.sentry;

import java.util.HashMap;
import java.util.Map;

public class G_2 {
    public final Map<String, Object> a = new HashMap<>();

    public void c(String name, Object value) {
        a.put(name, value);
    }
}
