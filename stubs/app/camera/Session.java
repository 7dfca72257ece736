// Stand-in for Media3's ExoPlayerImpl.ComponentListener: the player's internal listener.
package app.camera;

public class Session {
    public Player player;
    public player.PlaybackEngine engine;
}
