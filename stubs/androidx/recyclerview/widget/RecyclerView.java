// Stand-in for AndroidX's RecyclerView: its recycler, item animator and animation runner.
package androidx.recyclerview.widget;
import android.content.Context;
import android.view.ViewGroup;
import java.util.ArrayList;
import list.ItemHolder;

public class RecyclerView extends ViewGroup {
    public final Recycler s0 = new Recycler();
    public Object c1;
    public boolean postedAnimatorRunner;

    public RecyclerView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public void h(ItemHolder holder) {
        if (holder.itemView.getParent() != this) addView(holder.itemView);
    }

    public void W() {
        postedAnimatorRunner = true;
    }

    // Stand-in for RecyclerView.Recycler: the scrapped holders.
    public static class Recycler {
        public final ArrayList<Object> scrap = new ArrayList<>();

        public void l(Object holder) {
            scrap.remove(holder);
        }
    }
}
