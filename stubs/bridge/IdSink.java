// Stand-in for a list of ids.
package bridge;
import java.util.ArrayList;
import java.util.List;

public class IdSink {
    public final List<Integer> ids = new ArrayList<>();
}
