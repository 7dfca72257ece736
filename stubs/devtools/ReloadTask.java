// Stand-in for React Native's bundle reload request and the callback told of its outcome.
package devtools;

import android.os.OutcomeReceiver;

public class ReloadTask {
    public final OutcomeReceiver<Object, Throwable> callback;

    public ReloadTask(OutcomeReceiver<Object, Throwable> callback) {
        this.callback = callback;
    }
}
