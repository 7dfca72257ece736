// Stand-in for Media3's DefaultTrackSelector track info.
package S1;
import r1.U_2;

public class g_2 {
    public final int rendererIndex, trackIndex, formatSupport;
    public final U_2 trackGroup;
    public final j parameters;

    public g_2(int rendererIndex, U_2 trackGroup, int trackIndex, j parameters, int formatSupport) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
    }
}
