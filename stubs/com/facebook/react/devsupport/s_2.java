// Stand-in for React Native's weak holder of the current context.
package com.facebook.react.devsupport;
import java.lang.ref.WeakReference;

public class s_2 {
    private final WeakReference<Object> ref;

    public s_2(Object value) {
        ref = new WeakReference<>(value);
    }

    public Object get() {
        return ref.get();
    }
}
