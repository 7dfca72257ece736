/*
 * Walks a view and all its descendants and calls onRelease on each entry in each view's tag
 * holder, last entry first.
 */
package app.support

import android.view.View
import androidx.core.view.allViews

internal fun View.resetViewDescendantTags() {
  allViews.forEach {
    // A view with no holder gets an empty one attached, so every visited view ends up tagged.
    val holder = it.getTag(R.id.view_descendants) as ViewTagHolder? ?: ViewTagHolder().also { holder -> it.setTag(R.id.view_descendants, holder) }
    val descendants = holder.descendants
    for (index in descendants.lastIndex downTo 0) {
      descendants[index].onRelease()
    }
  }
}
