package androidx.fragment.app;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

/** androidx AdapterListUpdateCallback under its R8 name: list changes go to the adapter's notify calls. */
public final class q_2 implements ListUpdateCallback {
    public final AdapterListUpdateCallback callback;

    public q_2(RecyclerView.Adapter adapter) {
        this.callback = new AdapterListUpdateCallback(adapter);
    }

    @Override
    public final void onInserted(int position, int count) {
        callback.onInserted(position, count);
    }

    @Override
    public final void onRemoved(int position, int count) {
        callback.onRemoved(position, count);
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        callback.onMoved(fromPosition, toPosition);
    }

    @Override
    public final void onChanged(int position, int count, Object payload) {
        callback.onChanged(position, count, payload);
    }
}
