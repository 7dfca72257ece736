// Stand-in for React Native's ReactActivityDelegate: what the activity's launch works on.
package launch;

import android.app.Activity;
import android.os.Bundle;

public class LaunchDelegate {
    public final Activity activity;

    public final String mainComponentName;

    public Bundle options;

    public Object rootDelegate;

    public LaunchDelegate(Activity activity, String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }
}
