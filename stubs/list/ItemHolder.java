// Stand-in for AndroidX RecyclerView's ViewHolder.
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

    public void addFlags(int flags) {
        this.flags |= flags;
    }
}
