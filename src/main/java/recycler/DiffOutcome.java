/*
 * Builds each item's diff status from the diagonals found between the old and the new list. The
 * constructor adds sentinel diagonals at both ends, marks every item on a diagonal as same or
 * changed by equality, then looks in the new list's gaps for a match for each old item still
 * unmarked, marking found pairs as moved. getPendingMove serves the later step that applies moves
 * through a queue of PendingMove entries.
 */
package recycler;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.settings.locations.LocationDiffCallback;

/** DiffUtil's DiffResult: each item's status (low 4 bits: 1 same, 2 changed, 4 moved and changed, 8 moved; above them its position in the other list). */
public final class DiffOutcome {
    public final LocationDiffCallback callback;
    public final List<DiffDiagonal> diagonals;
    public final int[] oldItemStatuses;
    public final int[] newItemStatuses;
    public final int oldListSize;
    public final int newListSize;

    public DiffOutcome(LocationDiffCallback callback, List<DiffDiagonal> diagonals, int[] oldItemStatuses, int[] newItemStatuses) {
        this.callback = callback;
        this.diagonals = diagonals;
        this.oldItemStatuses = oldItemStatuses;
        this.newItemStatuses = newItemStatuses;
        // Status 0 means unmatched and the later passes rely on it, so the arrays are cleared
        // first.
        Arrays.fill(oldItemStatuses, 0);
        Arrays.fill(newItemStatuses, 0);
        this.oldListSize = callback.oldItems.size();
        this.newListSize = callback.newItems.size();
        DiffDiagonal first = diagonals.isEmpty() ? null : diagonals.get(0);
        if (first == null || first.x != 0 || first.y != 0) {
            // A zero-size diagonal at (0,0) lets the gap walks below start from position 0.
            diagonals.add(0, new DiffDiagonal(0, 0, 0));
        }
        // The end sentinel makes the last gap run to the end of both lists.
        diagonals.add(new DiffDiagonal(oldListSize, newListSize, 0));
        for (DiffDiagonal diagonal : diagonals) {
            for (int offset = 0; offset < diagonal.size; offset++) {
                mark(diagonal.x + offset, diagonal.y + offset, 1, 2);
            }
        }
        int x = 0;
        for (DiffDiagonal diagonal : diagonals) {
            for (; x < diagonal.x; x++) {
                if (oldItemStatuses[x] == 0) {
                    findMove(x);
                }
            }
            // Skips the diagonal's items, already marked, to the start of the next gap.
            x = diagonal.x + diagonal.size;
        }
    }

    private void mark(int x, int y, int sameFlag, int changedFlag) {
        int flag = callback.oldItems.get(x).equals(callback.newItems.get(y)) ? sameFlag : changedFlag;
        // Example: old item 3 equal to new item 5 stores 5<<4|1 = 81 for old 3 and 3<<4|1 = 49 for
        // new 5.
        oldItemStatuses[x] = (y << 4) | flag;
        newItemStatuses[y] = (x << 4) | flag;
    }

    private void findMove(int x) {
        int y = 0;
        for (DiffDiagonal diagonal : diagonals) {
            for (; y < diagonal.y; y++) {
                // Only unmarked new positions inside gaps are tried, and the first match wins.
                if (newItemStatuses[y] == 0 && callback.areItemsTheSame(x, y)) {
                    mark(x, y, 8, 4);
                    return;
                }
            }
            y = diagonal.y + diagonal.size;
        }
    }

    /** Takes the postponed move of the given position out of the queue and shifts the ones after it. */
    public static PendingMove getPendingMove(Collection<PendingMove> postponed, int position, boolean removal) {
        PendingMove found = null;
        Iterator<PendingMove> iterator = postponed.iterator();
        while (iterator.hasNext()) {
            PendingMove move = iterator.next();
            if (move.ownerPosition == position && move.removal == removal) {
                found = move;
                iterator.remove();
                break;
            }
        }
        while (iterator.hasNext()) {
            // Shifts down by one for a removal, up by one otherwise; when nothing matched, the
            // first loop has drained the iterator, so nothing shifts and null is returned.
            iterator.next().currentPosition += removal ? -1 : 1;
        }
        return found;
    }
}
