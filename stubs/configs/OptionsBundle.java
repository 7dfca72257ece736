// Stand-in for CameraX's capture request options bundle.
package configs;

import java.util.HashMap;
import java.util.Map;

public class OptionsBundle {
    public final int kind;

    public final Map<Object, Object> options = new HashMap<>();

    public OptionsBundle(int kind) {
        this.kind = kind;
    }
}
