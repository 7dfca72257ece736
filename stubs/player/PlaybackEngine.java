// Stand-in for Media3's ExoPlayerImpl: a flag and its listeners.
package player;

public class PlaybackEngine {
    public boolean flagEnabled;
    public final ListenerSet listeners = new ListenerSet();
}
