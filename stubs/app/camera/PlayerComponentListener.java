// Stand-in for Media3's ExoPlayerImpl.ComponentListener.
package app.camera;
public class PlayerComponentListener {
    public final PlayerEngine player;

    public PlayerComponentListener(PlayerEngine player) {
        this.player = player;
    }
}
