// Stand-in for React Native's EventDispatcher: takes the root view's motion events.
package com.facebook.react.uimanager.events;

import android.view.MotionEvent;

public interface EventDispatcher {
    void dispatchEvent(MotionEvent event);
}
