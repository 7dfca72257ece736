// Stand-in for React Native's JavaTimerManager: the idle callback, its lock and posted flag.
package com.facebook.react.modules.core;

import choreography.FrameScheduler;
import timing.TimerFrameCallback;

public class JavaTimerManager {
    public final Object s0 = new Object();
    public boolean A0;
    public FrameScheduler Z;
    public final TimerFrameCallback x0 = new TimerFrameCallback();
}
