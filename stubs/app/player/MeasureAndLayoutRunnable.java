// Stand-in for react-native-video's layout runnable: measures and lays the host out again at its size.
package app.player;

import android.view.View;

public class MeasureAndLayoutRunnable implements Runnable {
    private final PlayerHostView host;

    public MeasureAndLayoutRunnable(PlayerHostView host, int kind) {
        this.host = host;
    }

    @Override
    public void run() {
        host.measure(View.MeasureSpec.makeMeasureSpec(host.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(host.getHeight(), View.MeasureSpec.EXACTLY));
        host.layout(host.getLeft(), host.getTop(), host.getRight(), host.getBottom());
    }
}
