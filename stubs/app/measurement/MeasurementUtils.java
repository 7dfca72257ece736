// Stand-in for Measurement's utils component: name rules, permissions and app id comparison.
package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import java.util.concurrent.atomic.AtomicLong;

public class MeasurementUtils extends app.shared.ServiceComponent {
    public final AtomicLong randomSeed = new AtomicLong();

    public MeasurementUtils(MeasurementService owner) {
        super(owner);
    }

    /**
     * The type argument is ignored here; Measurement's check also logs which kind of name failed.
     */
    public boolean isSafelisted(String type, String name) {
        if (TextUtils.isEmpty(name) || !Character.isLetter(name.codePointAt(0))) return false;
        for (int i = 0; i < name.length(); ) {
            int c = name.codePointAt(i);
            if (c != '_' && !Character.isLetterOrDigit(c)) return false;
            i += Character.charCount(c);
        }
        return true;
    }

    public boolean hasPermission(String permission) {
        return ((MeasurementService) owner).context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isReceiverEnabled(Context context) {
        try {
            ActivityInfo info = context.getPackageManager().getReceiverInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0);
            return info != null && info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean appIdChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        if (!TextUtils.isEmpty(gmpAppId) && !TextUtils.isEmpty(storedGmpAppId)) return !gmpAppId.equals(storedGmpAppId);
        if (TextUtils.isEmpty(gmpAppId) && !TextUtils.isEmpty(storedGmpAppId)) return true;
        return !TextUtils.isEmpty(storedAdmobAppId) && !storedAdmobAppId.equals(admobAppId);
    }
}
