// Stand-in for Sentry's Breadcrumb: time, type, category, level and data.
package io.sentry;

import java.util.HashMap;
import java.util.Map;

public class e_2 {
    public final long timestamp;
    public String r0;
    public String t0;
    public S1_2 v0;
    public final Map<String, Object> data = new HashMap<>();

    public e_2(long timestamp) {
        this.timestamp = timestamp;
    }

    public void b(String key, Object value) {
        data.put(key, value);
    }
}
