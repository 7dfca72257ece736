// Stand-in for a playback monitor that counts elapsed time.
package playback;

public class PlaybackMonitor {
    public final ControllerRef parent = new ControllerRef();

    public long elapsedMs;
}
