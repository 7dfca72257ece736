// Stand-in for React Native's ReactContext: the Android context that native modules run in.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReactContext extends ContextWrapper {
    public Activity currentActivity;

    // What native code sent to JavaScript modules: the module, the method and its arguments.
    public final List<Object[]> jsCalls = new ArrayList<>();

    public ReactContext(Context base) {
        super(base);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @SuppressWarnings("unchecked")
    public <T> T getJSModule(Class<T> moduleInterface) {
        // Records each call in jsCalls instead of sending it to JavaScript, and every method
        // returns null.
        return (T) Proxy.newProxyInstance(moduleInterface.getClassLoader(), new Class<?>[]{moduleInterface}, (proxy, method, args) -> {
            synchronized (jsCalls) {
                jsCalls.add(new Object[]{moduleInterface.getSimpleName(), method.getName(), args == null ? new Object[0] : Arrays.copyOf(args, args.length)});
            }
            return null;
        });
    }
}
