// Stand-in for Media3's AudioBecomingNoisyManager receiver.
package app.camera;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class EventReceiver extends BroadcastReceiver {
    /**
     * Ignores every broadcast; Media3 reports noisy audio.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
