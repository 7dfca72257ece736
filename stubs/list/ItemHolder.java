// Stand-in for AndroidX RecyclerView's ViewHolder: flags 8 removed, 16 not recyclable, 128 ignored, 256 temporarily detached.
package list;

import android.view.View;

public class ItemHolder {
    public final View itemView;
    public int flags, pendingAccessibilityState = -1, savedAccessibilityImportance;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }

    public boolean isTmpDetached() {
        return (flags & 256) != 0;
    }

    public boolean shouldIgnore() {
        return (flags & 128) != 0;
    }

    public boolean isRemoved() {
        return (flags & 8) != 0;
    }

    /**
     * No nesting count here, unlike RecyclerView, where each false call needs a matching true.
     */
    public void setRecyclable(boolean recyclable) {
        flags = recyclable ? flags & ~16 : flags | 16;
    }

    public void addFlags(int flags) {
        this.flags |= flags;
    }
}
