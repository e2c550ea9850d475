package listeners;

import android.view.View;

import app.settings.locations.ListItem;
import app.settings.locations.LocationViewHolder;

/** The row click listener of the settings list (R8's kind 1): hands the row's place to the list's host. */
public final class ItemClickListener implements View.OnClickListener {
    public final LocationViewHolder holder;
    public final int kind;
    public final ListItem item;

    public ItemClickListener(LocationViewHolder holder, int kind, ListItem item) {
        this.holder = holder;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        holder.host.invoke(item.locationOption.location);
    }
}
