// Stand-in for a holder of the React context.
package keyboard;

import com.facebook.react.bridge.ReactContext;

public class ReactHolder {
    public ReactContext reactContext;
}
