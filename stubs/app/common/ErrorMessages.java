// Stand-in for Play Services' ConnectionErrorMessages.
package app.common;

import android.content.Context;

public class ErrorMessages {
    /**
     * Only code 18 has a message here; Play Services words many other codes.
     */
    public static String getMessage(Context context, int errorCode) {
        String app = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        return errorCode == 18 ? app + " won't run without Google Play services, which are currently updating." : null;
    }
}
