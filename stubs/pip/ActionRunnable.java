// Stand-in for react-native-video's view lambdas; kind 4 pauses playback.
package pip;

import app.player.PictureInPictureHost;

public class ActionRunnable implements Runnable {
    public final PictureInPictureHost host;
    public final int kind;

    public ActionRunnable(PictureInPictureHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) host.pausePlayback();
    }
}
