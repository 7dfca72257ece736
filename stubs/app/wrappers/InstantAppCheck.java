// Stand-in for Play Services' InstantApps.
package app.wrappers;

import android.content.Context;

public class InstantAppCheck {
    public static boolean isInstantApp(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
