// Stand-in for React Native's ReactDelegate: makes the root view or the surface for an activity.
package reacthost;

import android.app.Activity;

import com.facebook.react.ReactHost;

import surfaceapi.SurfaceHandle;

public class RootDelegate {
    public final Activity activity;

    public final ReactHost reactHost;

    public NativeHost host;

    public SurfaceHandle surface;

    public RootView rootView;

    public RootDelegate(Activity activity, ReactHost reactHost) {
        this.activity = activity;
        this.reactHost = reactHost;
    }

    public RootView createRootView() {
        return new RootView(activity);
    }
}
