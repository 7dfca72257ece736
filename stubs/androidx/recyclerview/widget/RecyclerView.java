// Stand-in for AndroidX's RecyclerView as its ChildHelper uses it.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import list.ItemHolder;
import widget.RecyclerLayoutParams;

public class RecyclerView extends ViewGroup {
    // N1: debug assertions on, O1: verbose logging on.
    public static boolean N1, O1;
    // H1: holders whose accessibility change waits for the layout; S0: child attach listeners.
    public final List<ItemHolder> H1 = new ArrayList<>();
    public List<Object> S0;
    public int layoutOrScrollCounter;

    public RecyclerView(Context context) {
        super(context);
    }

    public boolean P() {
        return layoutOrScrollCounter > 0;
    }

    public static ItemHolder M(View child) {
        ViewGroup.LayoutParams params = child == null ? null : child.getLayoutParams();
        return params instanceof RecyclerLayoutParams ? ((RecyclerLayoutParams) params).viewHolder : null;
    }

    public static void a(RecyclerView parent, View child, int index, ViewGroup.LayoutParams params) {
        parent.attachViewToParent(child, index, params);
    }

    public static void c(RecyclerView parent, int index) {
        parent.detachViewFromParent(index);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
