// Stand-in for a multi-kind lambda, by kind: a Media3 listener event and react-native-gesture-handler's view manager providers.
package B1;

import com.swmansion.gesturehandler.react.RNGestureHandlerButtonViewManager;
import com.swmansion.gesturehandler.react.RNGestureHandlerRootViewManager;
import javax.inject.Provider;

public class r_2 implements Provider<Object> {
    public final int a;

    public r_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object get() {
        switch (a) {
            case 3:
                return new RNGestureHandlerRootViewManager();
            case 4:
                return new RNGestureHandlerButtonViewManager();
            default:
                throw new UnsupportedOperationException("no product held for kind " + a);
        }
    }
}
