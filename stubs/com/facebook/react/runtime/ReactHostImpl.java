// Stand-in for React Native's ReactHostImpl: makes surfaces over the native host's instance manager.
package com.facebook.react.runtime;

import android.content.Context;
import android.os.Bundle;

import com.facebook.react.ReactHost;

import hosting.HostedSurface;
import reacthost.NativeHost;
import surfaceapi.SurfaceHandle;

public class ReactHostImpl implements ReactHost {
    public final NativeHost host;

    public ReactHostImpl(NativeHost host) {
        this.host = host;
    }

    /**
     * Unlike React Native's bridgeless ReactHostImpl, surfaces run on the given host's bridge
     * instance manager.
     */
    @Override
    public SurfaceHandle createSurface(Context context, String moduleName, Bundle initialProps) {
        return new HostedSurface(context, moduleName, initialProps, host.getInstanceManager());
    }

    public int memoryPressureLevel;

    public static void n(java.lang.ref.WeakReference<?> hostRef, int level) {
        Object host = hostRef.get();
        if (host instanceof ReactHostImpl) ((ReactHostImpl) host).memoryPressureLevel = level;
    }
}
