// Stand-in for React Native's ReactHost.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;

import kotlin.Unit;
import surfaceapi.SurfaceHandle;

public interface ReactHost {
    SurfaceHandle createSurface(Context context, String moduleName, Bundle initialProps);

    static Unit a(Boolean value) {
        return Unit.INSTANCE;
    }
}
