// Stand-in for Media3's DrmSessionEventListener.EventDispatcher: window index and period.
package drm;
import mediasource.PeriodId;

public class ListenerInfo {
    public final int index;
    public final PeriodId periodId;

    public ListenerInfo(int index, PeriodId periodId) {
        this.index = index;
        this.periodId = periodId;
    }
}
