// Stand-in for Firebase's pending task registry, by key.
package taskcache;

import java.util.HashMap;
import java.util.Map;

public class PendingTasks {
    public final Map<String, Object> tasks = new HashMap<>();
}
