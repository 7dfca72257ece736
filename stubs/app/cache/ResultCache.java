// Stand-in for ML Kit's result cache.
package app.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ResultCache {
    public static final Map<Object, Object> entries = new ConcurrentHashMap<>();
}
