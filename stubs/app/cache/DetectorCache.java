// Stand-in for ML Kit's detector cache.
package app.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DetectorCache {
    public static final Map<Object, Object> entries = new ConcurrentHashMap<>();
}
