// Stand-in for React Native's PixelUtil: dp to pixels by the display density.
package app.support;

import android.content.res.Resources;
import android.util.TypedValue;

public class c0_2 {
    public static float c(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
