/*
 * Converts edge insets into a React Native bridge map with top, right, bottom and left keys, each
 * passed through toDensityDp.
 */
package app.support

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

fun toMap(insets: EdgeInsets): WritableMap =
  Arguments.createMap().apply {
    putDouble("top", insets.top.toDensityDp())
    putDouble("right", insets.right.toDensityDp())
    putDouble("bottom", insets.bottom.toDensityDp())
    putDouble("left", insets.left.toDensityDp())
  }
