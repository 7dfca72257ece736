// Stand-in for Firebase Performance's Counter.
package metrics;
import java.util.concurrent.atomic.AtomicLong;

public class CounterEntry {
    public final String name;
    public final AtomicLong count = new AtomicLong();

    public CounterEntry(String name) {
        this.name = name;
    }
}
