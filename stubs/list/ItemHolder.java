// Stand-in for AndroidX's RecyclerView.ViewHolder.
package list;
import android.view.View;

public class ItemHolder {
    public final View itemView;
    public boolean removed, recyclable = true;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void setRecyclable(boolean recyclable) {
        this.recyclable = recyclable;
    }
}
