// Stand-in for Play Services' check for an update of the services package in progress.
package app.playservices;

import android.content.Context;
import android.content.pm.PackageInstaller;

public class PlayServicesState {
    public static boolean isUpdating(Context context) {
        for (PackageInstaller.SessionInfo session : context.getPackageManager().getPackageInstaller().getAllSessions()) {
            if ("com.google.android.gms".equals(session.getAppPackageName())) return true;
        }
        return false;
    }
}
