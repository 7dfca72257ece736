// Stand-in for React Native's DevLoadingViewController hide step (kind 0).
package com.facebook.react.devsupport;

import android.view.View;

public class i_2 implements Runnable {
    public final int kind;
    public final Object target;

    public i_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((View) target).setVisibility(View.GONE);
    }
}
