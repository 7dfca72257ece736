// Stand-in for Material's SideSheetBehavior: its view and the state it settles to.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public WeakReference<View> p;
    public int state;

    public void u(int state, View view, boolean isReleasingView) {
        this.state = state;
    }
}
