// Stand-in for react-native-video's focus lambdas: kind 0 ducks the volume to 0.8, kind 1 restores it.
package pip;

import app.camera.AudioFocusListener;
import app.player.PictureInPictureHost;

public class DelayedRunnable implements Runnable {
    public final AudioFocusListener listener;
    public final int kind;

    public DelayedRunnable(AudioFocusListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        PictureInPictureHost host = (PictureInPictureHost) listener.receiver;
        host.player.setVolume(host.audioVolume * (kind == 0 ? 0.8f : 1f));
    }
}
