// Stand-in for Glide's ResourceCallbacksAndExecutors.
package app.engine;

import java.util.ArrayList;
import java.util.List;

public class CallbackList {
    public final List<CallbackEntry> entries = new ArrayList<>();
}
