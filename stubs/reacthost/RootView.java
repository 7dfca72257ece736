// Stand-in for React Native's ReactRootView: the view that shows a React application.
package reacthost;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class RootView extends FrameLayout {
    public InstanceManager instanceManager;

    public String moduleName;

    public Bundle initialProps;

    public boolean measured;

    public int widthMeasureSpec;

    public int heightMeasureSpec;

    public boolean attached;

    public RootView(Context context) {
        super(context);
    }

    public void attach() {
        attached = true;
    }
}
