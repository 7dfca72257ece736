// Stand-in for React Native's ReactDelegate in bridge mode, over the app's native host.
package reacthost;

import android.app.Activity;
import android.os.Bundle;

import launch.LaunchDelegate;

public class BridgeRootDelegate extends RootDelegate {
    public final LaunchDelegate launchDelegate;

    public final Bundle options;

    public BridgeRootDelegate(LaunchDelegate launchDelegate, Activity activity, NativeHost host, Bundle options) {
        super(activity, null);
        this.launchDelegate = launchDelegate;
        this.host = host;
        this.options = options;
    }
}
