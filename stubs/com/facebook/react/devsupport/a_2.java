// Stand-in for React Native's DevSupportManagerBase: its loading view (d), whether that shows (t)
// and the red box error it shows.
package com.facebook.react.devsupport;

import android.widget.TextView;

public class a_2 {
    public TextView d;
    public boolean t;
    public String redBoxMessage;
    public Throwable redBoxError;

    public void showNewJavaError(String message, Throwable error) {
        // This only records the error, whereas React Native shows the red box.
        redBoxMessage = message;
        redBoxError = error;
    }
}
