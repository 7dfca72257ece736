// Stand-in for React Native's JavaTimerManager idle side.
package timing;

public class IdleScheduler {
    public final TimerFrameCallback idleCallback = new TimerFrameCallback();
}
