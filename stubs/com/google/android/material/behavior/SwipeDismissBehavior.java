// Stand-in for Material's SwipeDismissBehavior.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public app.dragging.DragController a;
    public OnDismissListener listener;

    public interface OnDismissListener {
        void onDismiss(View view);
    }
}
