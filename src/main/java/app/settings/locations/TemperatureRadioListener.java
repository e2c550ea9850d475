/*
 * Toggle listener for the Celsius and Fahrenheit buttons. When one becomes checked, it writes the
 * matching unit into the presenter's state and asks the presenter to refresh.
 */
package app.settings.locations;

import kotlin.jvm.internal.Intrinsics;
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
    public final void onToggled(int buttonId, boolean checked) {
        SettingsDialogActivity settingsDialogActivity = this.activity;
        Intrinsics.checkNotNullParameter(settingsDialogActivity, "this$0");
        // Unchecking events are ignored, so only the button becoming checked changes the state.
        if (checked) {
            SettingsPresenter settingsPresenter;
            TemperatureUnit temperatureUnit;
            if (buttonId != R.id.celsiusButton) {
                // Other button ids return before the presenter is touched.
                if (buttonId != R.id.fahrenheitButton) {
                    return;
                }
                settingsPresenter = settingsDialogActivity.presenter;
                if (settingsPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                temperatureUnit = TemperatureUnit.FAHRENHEIT;
            } else {
                settingsPresenter = settingsDialogActivity.presenter;
                if (settingsPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                temperatureUnit = TemperatureUnit.CELSIUS;
            }
            SettingsState state = settingsPresenter.state;
            state.getClass();
            // The state is changed in place, and refresh runs afterwards so the view reflects it.
            state.temperatureUnit = temperatureUnit;
            settingsPresenter.refresh();
        }
    }
}
