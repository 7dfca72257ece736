// Stand-in for React Native's ReactRootView: its touch and pointer dispatchers.
package reactroot;

import com.facebook.react.uimanager.F;
import com.facebook.react.uimanager.g_2;
import com.facebook.react.uimanager.h_2;

public class RootViewHost implements F {
    public h_2 touchDispatcher;
    public g_2 pointerDispatcher;
}
