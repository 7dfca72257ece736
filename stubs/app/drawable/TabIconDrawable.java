// Stand-in for react-native-screens' tab icon drawable: redrawn after invalidation.
package app.drawable;

import android.graphics.drawable.Drawable;

public abstract class TabIconDrawable extends Drawable {
    public boolean invalidated;
}
