// Stand-in for a playback controller that can be asked to reset.
package playback;

public class PlaybackController {
    public boolean resetRequested;
}
