// Stand-in for react-native-bootsplash's dialog: shows or dismisses, then calls back.
package splash;

import android.app.Activity;

public class SplashDialog {
    public final Activity activity;
    public final boolean fade;
    public boolean showing;

    public SplashDialog(int style, Activity activity, boolean fade) {
        this.activity = activity;
        this.fade = fade;
    }

    /**
     * Calls back at once; the library first waits for the dialog window.
     */
    public void show(rc.a_2 callback) {
        showing = true;
        callback.invoke();
    }

    public void dismiss(rc.a_2 callback) {
        showing = false;
        callback.invoke();
    }
}
