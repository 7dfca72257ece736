// Stand-in for Media3's MediaPeriodId.
package mediasource;
public class PeriodId {
    public final Object uid;

    public PeriodId(Object uid) {
        this.uid = uid;
    }
}
