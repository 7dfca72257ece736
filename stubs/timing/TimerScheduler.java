// Stand-in for React Native's JavaTimerManager timer side.
package timing;

public class TimerScheduler {
    public final TimerFrameCallback frameCallback = new TimerFrameCallback();
}
