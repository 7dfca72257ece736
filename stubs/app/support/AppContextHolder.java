// Stand-in for React Native Firebase's application context holder.
package app.support;

import android.content.Context;

public class AppContextHolder {
    public static Context appContext;
}
