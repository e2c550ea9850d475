package androidx.fragment.app;

import com.bravetor.glanceweather.settings.SettingsDialogActivity;

import functions.Callback;
import kotlin.Unit;
import widgetproperties.Location;

/** The settings dialog's row-click lambda under its R8 name: the tapped place becomes the chosen one. */
public final class j_2 implements Callback {
    public final SettingsDialogActivity activity;

    public j_2(SettingsDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object location) {
        activity.presenter.select((Location) location);
        return Unit.INSTANCE;
    }
}
