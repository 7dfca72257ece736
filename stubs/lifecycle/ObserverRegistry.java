// Stand-in for AndroidX's Lifecycle: the observers added.
package lifecycle;
import java.util.ArrayList;
import java.util.List;

public class ObserverRegistry {
    public final List<Object> observers = new ArrayList<>();

    public void addObserver(Object observer) {
        // Only stores the observer, unlike LifecycleRegistry, which moves it up to the current
        // state at once.
        observers.add(observer);
    }
}
