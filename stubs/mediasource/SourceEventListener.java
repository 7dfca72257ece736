// Stand-in for Media3's MediaSourceEventListener.
package mediasource;
public interface SourceEventListener {
    void onLoadEvent(int windowIndex, PeriodId periodId, LoadData loadData);
}
