// Stand-in for Media3's PlayerView.
package androidx.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {
    private int resizeMode;

    public PlayerView(Context context) {
        super(context);
    }

    public int getResizeMode() {
        return resizeMode;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }
}
