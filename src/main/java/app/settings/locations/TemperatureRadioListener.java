package app.settings.locations;

import androidx.appcompat.widget.o4_2;

import com.google.android.gms.internal.play_billing.t2_2;
import com.bravetor.glanceweather.R;
import com.bravetor.glanceweather.settings.SettingsDialogActivity;

import app.material.OnToggleListener;
import widgetproperties.TemperatureUnit;

public final class TemperatureRadioListener implements OnToggleListener {
    public final SettingsDialogActivity activity;

    public TemperatureRadioListener(SettingsDialogActivity settingsDialogActivity) {
        this.activity = settingsDialogActivity;
    }

    @Override // app.material.OnToggleListener
    public final void onToggled(int i, boolean checked) {
        int activityId = SettingsDialogActivity.ACTIVITY_ID;
        SettingsDialogActivity settingsDialogActivity = this.activity;
        t2_2.i(settingsDialogActivity, "this$0");
        if (checked) {
            SettingsPresenter settingsPresenter;
            TemperatureUnit temperatureUnit;
            if (i != R.id.celsiusButton) {
                if (i != R.id.fahrenheitButton) {
                    return;
                }
                settingsPresenter = settingsDialogActivity.presenter;
                if (settingsPresenter == null) {
                    t2_2.X("presenter");
                    throw null;
                }
                temperatureUnit = TemperatureUnit.FAHRENHEIT;
            } else {
                settingsPresenter = settingsDialogActivity.presenter;
                if (settingsPresenter == null) {
                    t2_2.X("presenter");
                    throw null;
                }
                temperatureUnit = TemperatureUnit.CELSIUS;
            }
            o4_2 state = settingsPresenter.state;
            state.getClass();
            state.b = temperatureUnit;
            settingsPresenter.refresh();
        }
    }
}
