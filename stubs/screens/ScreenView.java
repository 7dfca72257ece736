// Stand-in for react-native-screens' Screen view.
package screens;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ScreenView extends FrameLayout implements ScreenHolder {
    public Fb.p_2 activityState;

    public ScreenView(Context context) {
        super(context);
    }

    public ViewGroup getContainer() {
        return (ViewGroup) getParent();
    }

    public final java.util.List<ScreenLifecycle> events = new java.util.ArrayList<>();
    public float progress;

    /**
     * Only records the event; react-native-screens emits such events to JavaScript.
     */
    public void dispatchEvent(ScreenLifecycle event, ScreenView screen) {
        events.add(event);
    }

    public void setProgress(float progress, boolean closing) {
        this.progress = progress;
    }
}
