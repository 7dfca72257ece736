// Stand-in for Play Services' PackageManagerWrapper.
package app.wrappers;

import android.content.Context;

public class PackageChecks {
    public final Context context;

    public PackageChecks(Context context) {
        this.context = context;
    }

    public static PackageChecks forContext(Context context) {
        return new PackageChecks(context);
    }

    public boolean isCallerInstantApp() {
        return InstantAppCheck.isInstantApp(context);
    }
}
