package app.settings.locations;

import com.bravetor.glanceweather.settings.SettingsDialogActivity;

import functions.Callback;
import recycler.ItemHolder;

/** A row of the settings dialog's place list. */
public final class LocationViewHolder extends ItemHolder {
    public final SettingsDialogActivity activity;
    public final LocationItemView locationView;
    public final Callback host;

    public LocationViewHolder(SettingsDialogActivity activity, LocationItemView locationView, Callback host) {
        super(locationView);
        this.activity = activity;
        this.locationView = locationView;
        this.host = host;
    }
}
