// Stand-in for AndroidX's WindowInsetsControllerCompat.Impl: shows system bars and sets light status bars.
package support;

import android.view.View;
import android.view.Window;

import insets.ViewWrapper;

public class InsetsController {
    public final Window window;
    public final ViewWrapper view;

    public InsetsController(Window window, ViewWrapper view) {
        this.window = window;
        this.view = view;
    }

    public void e(boolean light) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Handles only status bars; AndroidX's show also handles navigation bars and the IME.
     */
    public void c(int types) {
        if ((types & 1) != 0) window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
