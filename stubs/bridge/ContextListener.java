// Stand-in for React Native's ReactInstanceEventListener.
package bridge;
import com.facebook.react.bridge.BridgeReactContext;

public interface ContextListener {
    void onContextReady(BridgeReactContext context);
}
