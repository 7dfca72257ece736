// Stand-in for react-native-video's ReactExoplayerView: player state, source and error events.
package videoplayer;
import java.util.ArrayList;
import java.util.List;
import videosource.SourceConfig;

public class VideoPlayerView {
    public boolean isInitialized, initFailed;
    public SourceConfig currentSource;
    public final EventEmitter eventEmitter = new EventEmitter();

    /**
     * Only stores the source and sets the flag; no ExoPlayer is built here.
     */
    public void initializePlayer(SourceConfig source) {
        currentSource = source;
        isInitialized = true;
    }

    // Stand-in for react-native-video's VideoEventEmitter.
    public static class EventEmitter {
        public final Errors errors = new Errors();
    }

    // Stand-in for the emitter's error event: the errors reported.
    public static class Errors {
        public final List<Object[]> reports = new ArrayList<>();

        public void report(String message, Exception error, String code) {
            reports.add(new Object[]{message, error, code});
        }
    }
}
