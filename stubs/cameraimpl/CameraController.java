// Stand-in for CameraX's Camera2CameraControlImpl.
package cameraimpl;

import concurrent.CompletionCallback;

public class CameraController {
    public int sessionUpdates;

    public void updateSessionConfig(CompletionCallback completer) {
        sessionUpdates++;
        completer.complete(null);
    }
}
