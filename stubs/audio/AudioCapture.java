// Stand-in for CameraX's AudioSource: state and recording callback.
package audio;
import holders.RefHolder;
import java.util.concurrent.Executor;

public class AudioCapture {
    public int state;
    public Executor callbackExecutor;
    public RefHolder callback;
}
