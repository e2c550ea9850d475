package com.bravetor.glanceweather.settings;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import widgetproperties.Location;

/** The settings dialog's row-click lambda: the tapped place becomes the chosen one. */
public final class LocationClickCallback implements Function1 {
    public final SettingsDialogActivity activity;

    public LocationClickCallback(SettingsDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object location) {
        // The cast fails unless the row hands over a Location. select then redraws the list with
        // this place checked.
        activity.presenter.select((Location) location);
        return Unit.INSTANCE;
    }
}
