// Stand-in for React Native's debug overlay frame.
package com.facebook.react.devsupport;

import android.content.Context;
import android.widget.FrameLayout;

public class z_2 extends FrameLayout {
    public z_2(Context context) {
        super(context);
    }
}
