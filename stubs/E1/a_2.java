// Stand-in for a multi-kind provider lambda (React Native's DebuggingOverlay view manager provider).
package E1;

import com.facebook.react.views.debuggingoverlay.DebuggingOverlayManager;
import javax.inject.Provider;

public final class a_2 implements Provider<Object> {
    public final int a;

    public a_2(int kind) {
        a = kind;
    }

    @Override
    public Object get() {
        if (a == 2) return new DebuggingOverlayManager();
        throw new UnsupportedOperationException("no product held for kind " + a);
    }
}
