// Stand-in for Media3's DefaultTimeBar.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;

public class DefaultTimeBar extends View {
    public boolean scrubbing;

    public DefaultTimeBar(Context context) {
        super(context);
    }

    public void d(boolean canceled) {
        scrubbing = false;
    }
}
