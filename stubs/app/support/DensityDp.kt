// Stand-in for React Native's PixelUtil pixel-to-dp conversion, over the display's density.
package app.support

import android.content.res.Resources

fun Float.toDensityDp(): Double = (this / Resources.getSystem().displayMetrics.density).toDouble()
