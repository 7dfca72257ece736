// Stand-in for Media3's MergingMediaPeriod: child periods, pending preparations and merged groups.
package source;
import media.LoaderCallback;
import media.TrackGroups;

public class MergedPeriod {
    public Callback callback;
    public int pendingPreparations;
    public MergedPeriod[] children = new MergedPeriod[0];
    public TrackGroups trackGroups;

    public void assertPrepared() {
        if (trackGroups == null) throw new IllegalStateException();
    }

    // Stand-in for Media3's MediaPeriod.Callback.
    public interface Callback extends LoaderCallback<MergedPeriod> {
        void onPrepared(MergedPeriod period);
    }
}
