// Stand-in for React Native's ReactProgressBarViewManager: a ProgressBar of the named style.
package com.facebook.react.views.progressbar

import android.content.Context
import android.widget.ProgressBar
import com.facebook.react.bridge.JSApplicationIllegalArgumentException

/**
 * Unlike React Native's, this class is no view manager; only the two style helpers remain.
 */
class ReactProgressBarViewManager {
    companion object {
        fun createProgressBar(context: Context, style: Int): ProgressBar = ProgressBar(context, null, style)

        fun getStyleFromString(styleStr: String?): Int = when (styleStr) {
            null -> throw JSApplicationIllegalArgumentException("ProgressBar needs to have a style, null received")
            "Horizontal" -> android.R.attr.progressBarStyleHorizontal
            "Small" -> android.R.attr.progressBarStyleSmall
            "Large" -> android.R.attr.progressBarStyleLarge
            "Inverse" -> android.R.attr.progressBarStyleInverse
            "SmallInverse" -> android.R.attr.progressBarStyleSmallInverse
            "LargeInverse" -> android.R.attr.progressBarStyleLargeInverse
            "Normal" -> android.R.attr.progressBarStyle
            else -> throw JSApplicationIllegalArgumentException("Unknown ProgressBar style: $styleStr")
        }
    }
}
