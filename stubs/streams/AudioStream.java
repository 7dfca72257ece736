// Stand-in for CameraX's AudioStream.
package streams;

import java.util.concurrent.atomic.AtomicBoolean;

public class AudioStream {
    public final AtomicBoolean closed = new AtomicBoolean();
}
