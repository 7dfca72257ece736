// Stand-in for React Native's event dispatch helper; no dispatcher listens in this build.
package jb;

import com.facebook.react.uimanager.T_2;

public class b_2 {
    public static void a(T_2 context, int viewId, Object event) {
    }
}
