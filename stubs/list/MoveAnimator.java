// Stand-in for AndroidX's DefaultItemAnimator: pending moves, removals and additions.
package list;
import java.util.ArrayList;
import java.util.List;

public class MoveAnimator {
    public final List<ItemHolder> pendingRemovals = new ArrayList<>(), pendingAdditions = new ArrayList<>();
    public final List<Object[]> pendingMoves = new ArrayList<>();

    // Queues the move; false when there is nothing to move.
    public boolean queueMove(ItemHolder holder, int fromX, int fromY, int toX, int toY) {
        resetAnimation(holder);
        // Unlike DefaultItemAnimator, skips the view's translation and dispatchMoveFinished on an
        // empty move.
        if (fromX == toX && fromY == toY) return false;
        pendingMoves.add(new Object[]{holder, fromX, fromY, toX, toY});
        return true;
    }

    public void resetAnimation(ItemHolder holder) {
        holder.itemView.animate().cancel();
    }
}
