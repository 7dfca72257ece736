// Stand-in for Play Services' receiver waiting for the services package update.
package app.apimanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PackageAddedReceiver extends BroadcastReceiver {
    public final io.sentry.internal.debugmeta.c_2 onUpdated;
    public Object context;

    public PackageAddedReceiver(io.sentry.internal.debugmeta.c_2 onUpdated) {
        this.onUpdated = onUpdated;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
