// Stand-in for React Native's timer frame callback.
package timing;

import android.view.Choreographer;

public class TimerFrameCallback implements Choreographer.FrameCallback {
    public boolean stopped;

    /**
     * Does nothing here; React Native's runs due timers and posts itself again.
     */
    @Override
    public void doFrame(long frameTimeNanos) {
    }
}
