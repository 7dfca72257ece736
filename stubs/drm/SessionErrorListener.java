// Stand-in for Media3's DrmSessionEventListener.
package drm;
import mediasource.PeriodId;

public interface SessionErrorListener {
    void onSessionError(int windowIndex, PeriodId periodId, Exception error);
}
