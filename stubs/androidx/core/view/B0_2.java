// Stand-in for AndroidX's WindowInsetsControllerCompat.Impl for one SDK range.
package androidx.core.view;

import android.view.Window;

import insets.ViewWrapper;
import support.InsetsController;

public class B0_2 extends InsetsController {
    public B0_2(Window window, ViewWrapper view) {
        super(window, view);
    }
}
