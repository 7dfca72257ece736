// Stand-in for AndroidX's WindowInsetsControllerCompat.Impl for one SDK range.
package androidx.core.view;

import android.view.Window;

import insets.ViewWrapper;
import support.InsetsController;

public class y0 extends InsetsController {
    public y0(Window window, ViewWrapper view) {
        super(window, view);
    }
}
