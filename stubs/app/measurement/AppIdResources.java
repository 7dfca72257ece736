// Stand-in for Measurement's lookup of the Google app id resource.
package app.measurement;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

public class AppIdResources {
    public static String googleAppId(Context context, String resourcePackage) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("google_app_id", "string", TextUtils.isEmpty(resourcePackage) ? resourcePackage(context) : resourcePackage);
        return id == 0 ? null : resources.getString(id);
    }

    public static String resourcePackage(Context context) {
        return context.getPackageName();
    }
}
