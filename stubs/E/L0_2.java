// Stand-in for CameraX's VideoCapture: its session config builder.
package E;
import java.util.ArrayList;
import java.util.List;

public class L0_2 {
    public final SessionBuilder b = new SessionBuilder();

    // Stand-in for CameraX's SessionConfig.Builder: tag bundle and repeating capture callbacks.
    public static class SessionBuilder {
        public Object g = new q0_2();
        public final List<Object> callbacks = new ArrayList<>();

        public void b(Object callback) {
            callbacks.add(callback);
        }
    }
}
