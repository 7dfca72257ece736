// Stand-in for AndroidX's WindowInsetsControllerCompat: a shows bars through its impl, a(types) hides them.
package androidx.core.view;

import android.view.View;
import android.view.Window;

import insets.ViewWrapper;
import support.InsetsController;

public class C0_2 {
    public final InsetsController a;

    public C0_2(Window window, View view) {
        a = new InsetsController(window, new ViewWrapper(view));
    }

    /**
     * Only the lowest type bit is handled here, through the fullscreen flag; AndroidX also hides
     * other bar types, such as the navigation bar.
     */
    public void a(int types) {
        if ((types & 1) != 0) a.window.getDecorView().setSystemUiVisibility(a.window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
