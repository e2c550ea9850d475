/*
 * RecyclerView adapter for the location picker, where each row is a ListItem shown either as a
 * selectable location or as a loading placeholder. setItems compares the current rows with the new
 * ones using Myers' diff over LocationDiffCallback, splitting the lists into ranges around
 * matching runs. It then replays the differences from the end of the lists as remove, insert, move
 * and change events through a batching callback. The backing list is replaced before those events
 * go out. Views are built in code, one LocationItemView per holder, and each holder receives the
 * activity and the click callback.
 */
package app.settings.locations;

import android.view.View;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.settings.LocationClickCallback;
import com.bravetor.glanceweather.settings.SettingsDialogActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import graphics.LoadingAnimation;
import listeners.ItemClickListener;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.BatchingListUpdateCallback;
import recycler.CenteredIntArray;
import recycler.DiffDiagonal;
import recycler.DiffOutcome;
import recycler.DiffRange;
import recycler.DiffSnake;
import recycler.PendingMove;
import sorting.SortOrders;
import widgetproperties.Location;

public final class LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final SettingsDialogActivity activity;
    /**
     * Click callback handed unchanged to every view holder, stored as a Kotlin Function1.
     */
    public final Function1 host;
    /**
     * Current rows as ListItem values. They are read by getItemCount and onBindViewHolder and
     * replaced wholesale only by setItems.
     */
    public final ArrayList items;

    public LocationAdapter(SettingsDialogActivity settingsDialogActivity, LocationClickCallback callback) {
        this.activity = settingsDialogActivity;
        this.host = callback;
        this.items = new ArrayList();
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LocationViewHolder locationViewHolder = (LocationViewHolder) holder;
        final ListItem listItem = (ListItem) this.items.get(position);
        Intrinsics.checkNotNullParameter(listItem, "item");
        // A row with a location option is rendered fully and returns early; otherwise only its
        // placeholder name is rendered.
        final LocationOption locationOption = listItem.locationOption;
        LocationItemView locationItemView = locationViewHolder.locationView;
        if (locationOption != null) {
            locationItemView.setOnClickListener(new ItemClickListener(locationViewHolder, 1, listItem));
            final Location location = locationOption.location;
            locationItemView.setName(location.name);
            locationViewHolder.activity.locationFormatter.getClass();
            String[] descriptionParts = new String[3];
            String locality = location.locality;
            // Locality is dropped when it is blank or identical to the name, so the description
            // does not repeat the title.
            if (locality != null && (StringsKt.isBlank(locality) || Intrinsics.areEqual(locality, location.name))) {
                locality = null;
            }
            descriptionParts[0] = locality;
            String area = location.area;
            if (area != null && StringsKt.isBlank(area)) {
                area = null;
            }
            descriptionParts[1] = area;
            String countryName = location.countryName;
            if (countryName != null && StringsKt.isBlank(countryName)) {
                countryName = null;
            }
            descriptionParts[2] = countryName;
            ArrayList shownParts = new ArrayList();
            // Null parts are skipped before joining. For example, locality null, area "Bavaria"
            // and country "Germany" give "Bavaria, Germany", and three null parts give an empty
            // string.
            for (int index = 0; index < 3; index++) {
                String part = descriptionParts[index];
                if (part != null) {
                    shownParts.add(part);
                }
            }
            String description = TextUtils.join(", ", shownParts);
            Intrinsics.checkNotNullExpressionValue(description, "join(...)");
            // setDescription also hides and stops any loading indicator a placeholder left on this
            // recycled view.
            locationItemView.setDescription(description);
            locationItemView.setChecked(locationOption.selected);
            return;
        }
        String placeholderName = listItem.placeholderName;
        // Placeholder rows clear the description, show and start the loading animation, and drop
        // the click listener so they cannot be picked.
        if (placeholderName != null) {
            locationItemView.setName(placeholderName);
            locationItemView.descriptionView.setText((CharSequence) null);
            locationItemView.loadingView.setVisibility(View.VISIBLE);
            LoadingAnimation loadingAnimation = locationItemView.loadingDrawable;
            if (loadingAnimation != null) {
                loadingAnimation.start();
            }
            locationItemView.setChecked(false);
            locationItemView.setOnClickListener(null);
        }
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // Every row uses the same view type, so viewType is ignored and each holder gets a fresh
        // LocationItemView built in code.
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return new LocationViewHolder(this.activity, new LocationItemView(context), this.host);
    }

    /**
     * Diffs the current rows against newItems and sends fine-grained update events instead of a
     * full refresh. The old rows are copied first because items is cleared and refilled before the
     * events are dispatched.
     */
    public final void setItems(List newItems) {
        LocationDiffCallback locationDiffCallback = new LocationDiffCallback(CollectionsKt.toMutableList(this.items), newItems);
        int oldSize = locationDiffCallback.oldItems.size();
        int newSize = newItems.size();
        ArrayList diagonals = new ArrayList();
        ArrayList ranges = new ArrayList();
        // Work stack of unresolved old/new subranges, starting with both whole lists. Each popped
        // range is searched for a middle snake and split around it.
        ranges.add(new DiffRange(oldSize, newSize));
        int max = (oldSize + newSize + 1) / 2;
        // For each diagonal k from -max to max, both arrays store the furthest x reached, written
        // at index mid + k. For example, 3 old and 4 new rows give max 4 and 9 slots.
        int arraySize = max * 2 + 1;
        CenteredIntArray forward = new CenteredIntArray(arraySize);
        CenteredIntArray backward = new CenteredIntArray(arraySize);
        ArrayList recycledRanges = new ArrayList();
        int[] forwardData;
        int[] backwardData;
        while (true) {
            boolean empty = ranges.isEmpty();
            forwardData = forward.data;
            backwardData = backward.data;
            if (empty) {
                break;
            }
            // Ranges are popped from the end, so the most recently pushed subrange is handled
            // first.
            DiffRange range = (DiffRange) ranges.remove(ranges.size() - 1);
            int oldEnd = range.oldEnd;
            int oldStart = range.oldStart;
            int oldRangeSize = oldEnd - oldStart;
            DiffSnake snake;
            search: {
                // A range with an empty old or new side has no matches to find and falls through
                // to snake = null.
                if (oldRangeSize >= 1) {
                    int newRangeSize = range.newEnd - range.newStart;
                    if (newRangeSize >= 1) {
                        // The forward and backward searches each cover half the worst-case edit
                        // distance, rounded up. For example, 5 old and 2 new rows allow 4 rounds.
                        int maxDistance = (newRangeSize + oldRangeSize + 1) / 2;
                        // Seeding diagonal 1 makes round 0 start the forward walk at the range's
                        // top-left corner and the backward walk at its bottom-right corner.
                        forwardData[forward.mid + 1] = oldStart;
                        backwardData[backward.mid + 1] = oldEnd;
                        for (int distance = 0; distance < maxDistance; distance++) {
                            // Forward pass: follow each diagonal as far as items match.
                            boolean checkInForward = Math.abs(range.oldEnd - range.oldStart - (range.newEnd - range.newStart)) % 2 == 1;
                            // delta is the size difference between the two sides. When it is odd,
                            // the two searches can only meet on a forward step, so overlap is
                            // tested in this pass.
                            int delta = range.oldEnd - range.oldStart - (range.newEnd - range.newStart);
                            int minK = -distance;
                            int k = minK;
                            while (true) {
                                if (k > distance) {
                                    snake = null;
                                    break;
                                }
                                int startX;
                                int x;
                                // Picks the neighbor diagonal that has reached further. It steps
                                // right from k - 1 (dropping an old item, x + 1) or down from k +
                                // 1 (adding a new item, x unchanged); the edges k = -d and k = d
                                // have only one neighbor.
                                if (k != minK && (k == distance || forward.get(k + 1) <= forward.get(k - 1))) {
                                    startX = forward.get(k - 1);
                                    x = startX + 1;
                                } else {
                                    startX = forward.get(k + 1);
                                    x = startX;
                                }
                                int newStart = range.newStart;
                                // Diagonal k satisfies (x - oldStart) - (y - newStart) = k, which
                                // gives y from x.
                                int y = x - range.oldStart + newStart - k;
                                // startY records the point before the single step: a downward step
                                // came from y - 1, and in round 0 there was no step.
                                int startY = distance != 0 && x == startX ? y - 1 : y;
                                // Slides along the diagonal while items match; this run of matches
                                // is the snake.
                                for (; x < range.oldEnd && y < range.newEnd && locationDiffCallback.areItemsTheSame(x, y); x++, y++) {}
                                // Stores the furthest x on diagonal k for the next round and for
                                // the backward overlap test.
                                forwardData[forward.mid + k] = x;
                                if (checkInForward) {
                                    int backwardK = delta - k;
                                    // Backward diagonal delta - k is the same line measured from
                                    // the end. Only diagonals the backward search finished in the
                                    // previous round (within ±(d - 1)) count, and its x being at
                                    // or before ours means the paths overlap.
                                    if (backwardK >= minK + 1 && backwardK <= distance - 1 && backward.get(backwardK) <= x) {
                                        snake = new DiffSnake();
                                        snake.startX = startX;
                                        snake.startY = startY;
                                        snake.endX = x;
                                        snake.endY = y;
                                        snake.reverse = false;
                                        break;
                                    }
                                }
                                k += 2;
                            }
                            if (snake != null) {
                                break search;
                            }
                            // Backward pass: same walk from the end of both ranges.
                            int backwardDelta = range.oldEnd - range.oldStart - (range.newEnd - range.newStart);
                            // With an even delta, the meeting is detected on a backward step
                            // instead.
                            boolean checkInBackward = backwardDelta % 2 == 0;
                            int backK = minK;
                            while (true) {
                                if (backK > distance) {
                                    snake = null;
                                    break;
                                }
                                int startX;
                                int x;
                                // Mirrors the forward choice: it steps left from k - 1 (x - 1)
                                // when that diagonal reached an x no larger than k + 1, and
                                // otherwise steps up from k + 1.
                                if (backK != minK && (backK == distance || backward.get(backK + 1) >= backward.get(backK - 1))) {
                                    startX = backward.get(backK - 1);
                                    x = startX - 1;
                                } else {
                                    startX = backward.get(backK + 1);
                                    x = startX;
                                }
                                // Backward diagonals are measured from the range end: (oldEnd - x)
                                // - (newEnd - y) = backK.
                                int y = range.newEnd - (range.oldEnd - x - backK);
                                int startY = distance != 0 && x == startX ? y + 1 : y;
                                int previousX;
                                int previousY;
                                // Walks back toward the range start while the preceding pair of
                                // items matches.
                                for (; x > range.oldStart && y > range.newStart; x = previousX, y = previousY) {
                                    previousX = x - 1;
                                    previousY = y - 1;
                                    if (!locationDiffCallback.areItemsTheSame(previousX, previousY)) {
                                        break;
                                    }
                                }
                                backwardData[backward.mid + backK] = x;
                                int forwardK;
                                // Overlap test for even delta: forward diagonal delta - backK must
                                // lie within ±d and its furthest x must be at or beyond ours;
                                // otherwise the next diagonal is tried.
                                if (!checkInBackward || (forwardK = backwardDelta - backK) < minK || forwardK > distance || forward.get(forwardK) < x) {
                                    backK += 2;
                                    continue;
                                }
                                // A backward snake runs from the point reached after the matches
                                // to the point before its step, so start and end are swapped
                                // relative to the walk. reverse marks that the extra step sits at
                                // the snake's end.
                                snake = new DiffSnake();
                                snake.startX = x;
                                snake.startY = y;
                                snake.endX = startX;
                                snake.endY = startY;
                                snake.reverse = true;
                                break;
                            }
                            if (snake != null) {
                                break search;
                            }
                        }
                    }
                }
                // Reached when a side is empty or no overlap turned up within maxDistance rounds.
                snake = null;
            }
            if (snake != null) {
                // Only a snake containing at least one matched pair adds a diagonal, but the range
                // is split in either case.
                if (Math.min(snake.endX - snake.startX, snake.endY - snake.startY) > 0) {
                    int endY = snake.endY;
                    int startY = snake.startY;
                    int yDiff = endY - startY;
                    int endX = snake.endX;
                    int startX = snake.startX;
                    int xDiff = endX - startX;
                    DiffDiagonal diagonal;
                    // When the lengths differ, the snake holds one insert or delete step outside
                    // the matches, at its end for a reverse snake and at its start otherwise. For
                    // example, a forward snake from (2,3) to (5,7) has yDiff 4 > xDiff 3, so its
                    // diagonal starts at (2,4) with size 3.
                    if (yDiff != xDiff) {
                        if (snake.reverse) {
                            diagonal = new DiffDiagonal(startX, startY, Math.min(endX - startX, endY - startY));
                        } else {
                            int y;
                            int x;
                            if (yDiff > xDiff) {
                                y = startY + 1;
                                x = startX;
                            } else {
                                x = startX + 1;
                                y = startY;
                            }
                            diagonal = new DiffDiagonal(x, y, Math.min(endX - startX, endY - startY));
                        }
                    } else {
                        diagonal = new DiffDiagonal(startX, startY, xDiff);
                    }
                    diagonals.add(diagonal);
                }
                // The subranges before and after the snake go back on the stack, and DiffRange
                // objects are reused from recycledRanges when available.
                DiffRange left;
                if (recycledRanges.isEmpty()) {
                    left = new DiffRange();
                } else {
                    left = (DiffRange) recycledRanges.remove(recycledRanges.size() - 1);
                }
                left.oldStart = range.oldStart;
                left.newStart = range.newStart;
                left.oldEnd = snake.startX;
                left.newEnd = snake.startY;
                ranges.add(left);
                range.oldEnd = range.oldEnd;
                range.newEnd = range.newEnd;
                // The popped range itself becomes the part after the snake and keeps its ends.
                range.oldStart = snake.endX;
                range.newStart = snake.endY;
                ranges.add(range);
            } else {
                // A range without a snake needs no further splitting, so its object is kept for
                // reuse.
                recycledRanges.add(range);
            }
        }
        // The event pass below walks this list from its last entry down, so the comparator decides
        // the order in which matching runs are visited.
        Collections.sort(diagonals, SortOrders.DIAGONAL);
        // DiffOutcome exposes the list sizes and the per-item status arrays read below.
        DiffOutcome outcome = new DiffOutcome(locationDiffCallback, diagonals, forwardData, backwardData);
        // Rows are swapped before any event is sent, so the item count and binding match the list
        // the events describe.
        this.items.clear();
        this.items.addAll(newItems);
        AdapterListUpdateCallback updateTarget = new AdapterListUpdateCallback(this);
        // BatchingListUpdateCallback merges consecutive events of the same kind into range
        // notifications and holds them until a different event arrives or dispatchLastEvent is
        // called.
        BatchingListUpdateCallback batching;
        if ((Object) updateTarget instanceof BatchingListUpdateCallback) {
            batching = (BatchingListUpdateCallback) (Object) updateTarget;
        } else {
            batching = new BatchingListUpdateCallback(updateTarget);
        }
        // Moves whose counterpart has not been reached yet are parked here and later looked up
        // through getPendingMove.
        ArrayDeque postponed = new ArrayDeque();
        int diagonalIndex = diagonals.size() - 1;
        int currentSize = outcome.oldListSize;
        int posY = outcome.newListSize;
        // Events are generated from the end of both lists backward, with posX and posY as cursors
        // into the old and new lists. currentSize tracks the list length after the events sent so
        // far.
        int posX = currentSize;
        while (diagonalIndex >= 0) {
            DiffDiagonal diagonal = (DiffDiagonal) diagonals.get(diagonalIndex);
            int x = diagonal.x;
            int size = diagonal.size;
            int endX = x + size;
            int y = diagonal.y;
            int endY = size + y;
            int[] oldStatuses;
            LocationDiffCallback callback;
            while (true) {
                oldStatuses = outcome.oldItemStatuses;
                callback = outcome.callback;
                // Old items between the cursor and this diagonal's end are unmatched here and
                // become removals or halves of moves.
                if (posX <= endX) {
                    break;
                }
                posX--;
                int status = oldStatuses[posX];
                // Status bits 4 and 8 mark an item that reappears elsewhere, and bit 4 also
                // requests a change event. The bits above the lowest four are passed to
                // getPendingMove as the key for the partner.
                if ((status & 0xc) != 0) {
                    PendingMove move = DiffOutcome.getPendingMove(postponed, status >> 4, false);
                    if (move != null) {
                        // Parked positions are stored as distances from the end of the current
                        // list. For example, currentSize 10 and a stored 3 give target 6.
                        int target = currentSize - move.currentPosition - 1;
                        batching.onMoved(posX, target);
                        if ((status & 4) != 0) {
                            callback.getClass();
                            batching.onChanged(target, 1, null);
                        }
                    } else {
                        // When the first half of a move is seen, it is parked with its distance
                        // from the end (currentSize - posX - 1) until the other side arrives.
                        postponed.add(new PendingMove(posX, currentSize - posX - 1, true));
                    }
                } else {
                    // Plain removal, so the list shrinks by one.
                    batching.onRemoved(posX, 1);
                    currentSize--;
                }
            }
            // New items after this diagonal are insertions at posX or the new-list halves of
            // moves.
            while (posY > endY) {
                posY--;
                int status = outcome.newItemStatuses[posY];
                if ((status & 0xc) != 0) {
                    PendingMove move = DiffOutcome.getPendingMove(postponed, status >> 4, true);
                    if (move == null) {
                        // Parked with currentSize - posX, the distance from the end to the
                        // insertion point.
                        postponed.add(new PendingMove(posY, currentSize - posX, false));
                        continue;
                    }
                    // Partner found: the old item moves from its end-relative position to posX.
                    batching.onMoved(currentSize - move.currentPosition - 1, posX);
                    if ((status & 4) != 0) {
                        callback.getClass();
                        batching.onChanged(posX, 1, null);
                    }
                    continue;
                }
                // Plain insertion at the cursor, so the list grows by one.
                batching.onInserted(posX, 1);
                currentSize++;
            }
            // The cursor jumps to the diagonal's start. Its matched items only get a change event
            // when their status low nibble equals 2.
            posX = diagonal.x;
            int position = posX;
            for (int i = 0; i < size; i++) {
                if ((oldStatuses[position] & 0xf) == 2) {
                    callback.getClass();
                    batching.onChanged(position, 1, null);
                }
                position++;
            }
            diagonalIndex--;
            // posY ends at the diagonal's start, so the next, earlier diagonal's gap is measured
            // up to this point.
            posY = y;
        }
        // Flushes whatever event the batching callback is still holding.
        batching.dispatchLastEvent();
    }
}
