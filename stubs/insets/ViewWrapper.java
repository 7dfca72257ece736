// Stand-in for AndroidX's SoftwareKeyboardControllerCompat over a view.
package insets;

import android.view.View;

public class ViewWrapper {
    public final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }
}
