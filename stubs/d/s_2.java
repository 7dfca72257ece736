// Stand-in for AndroidX Activity's back-invoked callback.
package d;

import android.window.OnBackInvokedCallback;

public interface s_2 extends OnBackInvokedCallback {
}
