// Stand-in for a handler of incoming intents.
package app.dispatch;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
