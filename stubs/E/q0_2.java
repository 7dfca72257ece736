// Stand-in for CameraX's MutableTagBundle.
package E;
import java.util.HashMap;
import java.util.Map;

public class q0_2 {
    public final Map<String, Object> a = new HashMap<>();
}
