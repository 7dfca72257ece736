// Stand-in for React Native's ReactNativeHost: builds the instance manager once, from the host's
// packages and JavaScript bundle file.
package com.facebook.react;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import reacthost.InstanceManager;
import reacthost.NativeHost;

public abstract class ReactNativeHost implements NativeHost {
    private final Application application;

    private InstanceManager instanceManager;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    protected abstract List<? extends ReactPackage> getPackages();

    protected String getJSBundleFile() {
        return null;
    }

    /**
     * Unlike React Native, no createReactInstanceManager hook or dev-support setting is used; only
     * the packages and bundle file reach the manager.
     */
    public synchronized InstanceManager getReactInstanceManager() {
        if (instanceManager == null) {
            instanceManager = new InstanceManager(application, new ArrayList<ReactPackage>(getPackages()), getJSBundleFile());
        }
        return instanceManager;
    }

    @Override
    public InstanceManager getInstanceManager() {
        return getReactInstanceManager();
    }
}
