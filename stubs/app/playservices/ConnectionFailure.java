// Stand-in for Play Services' ConnectionResult.
package app.playservices;

import android.app.PendingIntent;

public class ConnectionFailure {
    public final int errorCode;
    public PendingIntent resolution;

    public ConnectionFailure(int errorCode) {
        this.errorCode = errorCode;
    }
}
