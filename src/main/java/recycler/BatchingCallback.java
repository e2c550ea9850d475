package recycler;

import androidx.recyclerview.widget.BatchingListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;

/** androidx BatchingListUpdateCallback under the names the settings list calls. */
public final class BatchingCallback extends BatchingListUpdateCallback {
    public BatchingCallback(ListUpdateCallback callback) {
        super(callback);
    }

    public final void insert(int position, int count) {
        onInserted(position, count);
    }

    public final void remove(int position, int count) {
        onRemoved(position, count);
    }

    public final void move(int fromPosition, int toPosition) {
        onMoved(fromPosition, toPosition);
    }

    public final void change(int position, int count, Object payload) {
        onChanged(position, count, payload);
    }

    public final void flush() {
        dispatchLastEvent();
    }
}
