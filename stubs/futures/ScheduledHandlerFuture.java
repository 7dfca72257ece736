// Stand-in for CameraX's HandlerScheduledFuture: the completer it sets when its callable runs.
package futures;

import java.util.concurrent.atomic.AtomicReference;

import completer.Completer;

public class ScheduledHandlerFuture {
    public final AtomicReference<Completer> completerRef = new AtomicReference<>();
}
