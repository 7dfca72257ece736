// Stand-in for Play Services' GoogleApiAvailability: error intents and dialogs.
package app.playservices;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.apimanager.ActivityHost;

public class Availability {
    public int shownErrorCode;

    public Intent getErrorIntent(int errorCode, Context context, String tag) {
        switch (errorCode) {
            case 1:
            case 2:
                return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gms")).setPackage("com.android.vending");
            case 3:
                return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", "com.google.android.gms", null));
            default:
                return null;
        }
    }

    /**
     * Only records the code and shows nothing; Play Services' GoogleApiAvailability shows an error
     * dialog for it.
     */
    public void showErrorDialog(Activity activity, ActivityHost host, int errorCode, Object cancelListener) {
        shownErrorCode = errorCode;
    }

    public static void showDialog(Activity activity, AlertDialog dialog, String tag, Object cancelListener) {
        dialog.show();
    }
}
