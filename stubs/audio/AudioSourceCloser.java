// Stand-in for CameraX's audio stream closer that runs its close task once.
package audio;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class AudioSourceCloser {
    public final AtomicBoolean closed = new AtomicBoolean();
    public Executor executor;
}
