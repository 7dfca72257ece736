// Stand-in for AndroidX's ItemAnimator.ItemHolderInfo.
package layout;
public class ItemBounds {
    public int left, top;
}
