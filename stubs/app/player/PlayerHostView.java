// Stand-in for react-native-video's ExoPlayerView: hosts the PlayerView, keeps the requested resize mode.
package app.player;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerView;

public class PlayerHostView extends FrameLayout {
    public final PlayerView playerView;
    public Integer resizeMode;

    public PlayerHostView(Context context) {
        super(context);
        playerView = new PlayerView(context);
        addView(playerView);
    }

    public static void refresh(PlayerHostView host) {
        host.invalidate();
    }
}
