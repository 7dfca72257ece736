/*
 * Builds a table from each Bitmap.Config ordinal to a small case number, 1 for ARGB_8888 up to 7
 * for HARDWARE, so code can switch on an int. Ordinals not listed stay 0.
 */
package app.util;

import android.graphics.Bitmap;

public abstract class BitmapConfigMapping {
    public static final int[] $SwitchMap$android$graphics$Bitmap$Config;

    static {
        int[] ordinals = new int[Bitmap.Config.values().length];
        // Each entry sits in its own try. A constant that is absent from the running platform's
        // enum throws NoSuchFieldError for that entry only, and the rest still fill in.
        try {
            ordinals[Bitmap.Config.ARGB_8888.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Bitmap.Config.ALPHA_8.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Bitmap.Config.ARGB_4444.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Bitmap.Config.RGB_565.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Bitmap.Config.RGBA_F16.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Bitmap.Config.RGBA_1010102.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Bitmap.Config.HARDWARE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$android$graphics$Bitmap$Config = ordinals;
    }
}
