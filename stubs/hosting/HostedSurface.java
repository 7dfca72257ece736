// Stand-in for React Native's ReactSurfaceImpl: a bridgeless surface whose view shows the module.
package hosting;

import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import reacthost.InstanceManager;
import reacthost.RootView;
import surfaceapi.SurfaceHandle;

public class HostedSurface implements SurfaceHandle {
    public final RootView view;

    public final InstanceManager instanceManager;

    public WeakReference<RootView> viewRef = new WeakReference<>(null);

    public HostedSurface(Context context, String moduleName, Bundle initialProps, InstanceManager instanceManager) {
        this.view = new RootView(context);
        this.view.moduleName = moduleName;
        this.view.initialProps = initialProps;
        this.instanceManager = instanceManager;
    }

    public void start() {
        view.instanceManager = instanceManager;
        instanceManager.initialize();
        viewRef = new WeakReference<>(view);
    }
}
