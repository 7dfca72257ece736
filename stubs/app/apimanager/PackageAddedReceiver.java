// Stand-in for Play Services' receiver waiting for the services package update: once the package is
// added it calls back and unregisters itself.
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
        if (intent.getData() == null || !"com.google.android.gms".equals(intent.getData().getSchemeSpecificPart())) return;
        onUpdated.a();
        synchronized (this) {
            if (this.context != null) ((Context) this.context).unregisterReceiver(this);
            this.context = null;
        }
    }
}
