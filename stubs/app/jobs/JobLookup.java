// Stand-in for kotlinx's CoroutineContext with its Job key.
package app.jobs;

import java.util.HashMap;
import java.util.Map;

public class JobLookup {
    public static final Object KEY = new Object();
    public final Map<Object, Object> elements = new HashMap<>();

    public Object lookup(Object key) {
        return elements.get(key);
    }
}
