// Stand-in for Media3's MediaSourceEventListener.EventDispatcher: window index and period.
package analytics;
import mediasource.PeriodId;

public class ListenerEntry {
    public final int index;
    public final PeriodId periodId;

    public ListenerEntry(int index, PeriodId periodId) {
        this.index = index;
        this.periodId = periodId;
    }
}
