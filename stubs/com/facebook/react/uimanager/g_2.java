// Stand-in for React Native's JSPointerDispatcher (read also as its JSTouchDispatcher): the root view's motion event dispatcher.
package com.facebook.react.uimanager;

import android.view.MotionEvent;
import com.facebook.react.uimanager.events.EventDispatcher;

public class g_2 {
    public final Object root;

    public g_2(Object root) {
        this.root = root;
    }

    public void handleMotionEvent(MotionEvent event, EventDispatcher dispatcher) {
        // This forwards a raw copy, whereas React Native builds touch or pointer events from it.
        dispatcher.dispatchEvent(MotionEvent.obtain(event));
    }
}
