// Stand-in for AndroidX RecyclerView's LayoutParams: they carry the child's view holder.
package widget;

import android.view.ViewGroup;

import list.ItemHolder;

public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {
    public ItemHolder viewHolder;

    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
    }
}
