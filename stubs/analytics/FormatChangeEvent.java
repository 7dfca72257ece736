// Stand-in for the Media3 format-changed analytics event.
package analytics;
import app.camera.FormatEvaluation;
import player.TrackFormat;

public class FormatChangeEvent {
    public final long eventTime;
    public final TrackFormat format;
    public final FormatEvaluation evaluation;
    public final int kind;

    public FormatChangeEvent(long eventTime, TrackFormat format, FormatEvaluation evaluation, int kind) {
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = evaluation;
        this.kind = kind;
    }
}
