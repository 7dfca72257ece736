// Stand-in for React Native's dev-support click listener running its action.
package com.facebook.react.devsupport;
import android.view.View;
import bridge.DevAction;

public class d_2 implements View.OnClickListener {
    public final int kind;
    public final DevAction action;

    public d_2(int kind, DevAction action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.run();
    }
}
