// Stand-in for a camera session holding its player.
package app.camera;

public class Session {
    public Player player;
}
