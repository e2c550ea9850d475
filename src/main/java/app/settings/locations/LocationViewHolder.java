/*
 * Ties one row of the settings dialog's place list to its LocationItemView, the dialog activity
 * and a one-argument function, all fixed when the row is made.
 */
package app.settings.locations;

import com.bravetor.glanceweather.settings.SettingsDialogActivity;

import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.RecyclerView;

/** A row of the settings dialog's place list. */
public final class LocationViewHolder extends RecyclerView.ViewHolder {
    public final SettingsDialogActivity activity;
    public final LocationItemView locationView;
    public final Function1 host;

    public LocationViewHolder(SettingsDialogActivity activity, LocationItemView locationView, Function1 host) {
        // RecyclerView lays out and recycles the row through this view.
        super(locationView);
        this.activity = activity;
        this.locationView = locationView;
        this.host = host;
    }
}
