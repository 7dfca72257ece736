// Stand-in for Play Services' connection error resolver (zap) of a lifecycle fragment.
package app.apimanager;

import android.app.Activity;
import app.playservices.Availability;
import app.playservices.ConnectionFailure;
import java.util.concurrent.atomic.AtomicReference;

public class ErrorResolver {
    public boolean started;
    public Object host;
    public Activity activity;
    public Availability availability = new Availability();
    public final AtomicReference<Object> pendingFailure = new AtomicReference<>();
    public int resolved, unresolvedClientId;
    public ConnectionFailure unresolved;

    public Activity activity() {
        return activity;
    }

    public void onResolved() {
        resolved++;
    }

    public void onUnresolved(ConnectionFailure failure, int clientId) {
        unresolved = failure;
        unresolvedClientId = clientId;
    }
}
