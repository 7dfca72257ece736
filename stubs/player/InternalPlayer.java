// Stand-in for Media3's ExoPlayerImplInternal.
package player;

public class InternalPlayer {
}
