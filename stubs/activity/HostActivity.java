// Stand-in for an activity's callback and listener registries.
package activity;
import functional.Callback;
import java.util.ArrayList;
import java.util.List;

public class HostActivity {
    public final List<Object> callbacks = new ArrayList<>(), listeners = new ArrayList<>();

    public void detach(Callback callback) {
        callbacks.remove(callback);
    }
}
