// Stand-in for react-native-bootsplash's timer task: hides again on the UI thread.
package splash;

import camera.DispatchTask;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UiThreadUtil;

import java.util.Timer;
import java.util.TimerTask;

public class RetryHideTask extends TimerTask {
    public final Timer timer;
    public final ReactApplicationContext context;
    public final boolean fade;

    public RetryHideTask(Timer timer, ReactApplicationContext context, boolean fade) {
        this.timer = timer;
        this.context = context;
        this.fade = fade;
    }

    @Override
    public void run() {
        timer.cancel();
        UiThreadUtil.runOnUiThread(new DispatchTask(context, fade, 4));
    }
}
