// Stand-in for Media3's MediaPeriodQueueTracker.
package playback;
import app.camera.PlayerEngine;
import collect.FrozenList;
import java.util.Objects;
import mediasource.PeriodId;
import player.PeriodInfo;

public class PeriodQueueTracker {
    public FrozenList queue = FrozenList.copyOf(java.util.List.of());
    public PeriodId headPeriod, latestPeriod, currentPeriod;
    public PeriodInfo period = new PeriodInfo();
    public Object timeline;

    // The queued period the player is playing, else the head when the queue is empty and it matches.
    public static PeriodId resolveCurrentPeriod(Object player, FrozenList queue, PeriodId head, PeriodInfo period) {
        // Matches on period uid only; Media3 also checks the player's ad group and ad indices.
        Object uid = ((PlayerEngine) player).currentPeriodUid;
        for (Object id : queue) {
            if (Objects.equals(((PeriodId) id).uid, uid)) return (PeriodId) id;
        }
        return queue.isEmpty() && head != null && Objects.equals(head.uid, uid) ? head : null;
    }

    public void update(Object timeline) {
        this.timeline = timeline;
    }
}
