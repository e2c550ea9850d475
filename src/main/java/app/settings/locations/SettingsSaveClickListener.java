/*
 * Click handler shared by two settings buttons and chosen by action. Action 0 stores the default
 * temperature unit and type, saves the widget with the chosen location, and returns the choice to
 * the caller as the activity result; any other action just closes the dialog. Both paths go
 * through the activity's presenter, which must be initialized before a click arrives or an
 * uninitialized-property exception is thrown.
 */
package app.settings.locations;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.settings.SettingsDialogActivity;

import y3.SettingsRepository;
import widgetproperties.Location;
import widgetproperties.TemperatureType;
import widgetproperties.TemperatureUnit;

public final class SettingsSaveClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsDialogActivity activity;

    public SettingsSaveClickListener(SettingsDialogActivity settingsDialogActivity, int action) {
        this.action = action;
        this.activity = settingsDialogActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsDialogActivity settingsDialogActivity = this.activity;
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(settingsDialogActivity, "this$0");
                SettingsPresenter settingsPresenter = settingsDialogActivity.presenter;
                if (settingsPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                SettingsState state = settingsPresenter.state;
                TemperatureUnit temperatureUnit = state.temperatureUnit;
                SettingsRepository settingsRepository = settingsPresenter.repository;
                settingsRepository.getClass();
                Intrinsics.checkNotNullParameter(temperatureUnit, "temperatureUnit");
                // Defaults are stored by enum constant name, so reading them back depends on those
                // names staying the same.
                settingsRepository.preferences.putString("default_temperature_unit", temperatureUnit.name());
                TemperatureType temperatureType = state.temperatureType;
                Intrinsics.checkNotNullParameter(temperatureType, "temperatureType");
                settingsRepository.preferences.putString("default_temperature_type", temperatureType.name());
                Location location = state.location;
                // Without a chosen location, nothing more happens and the dialog stays open,
                // although the unit and type defaults have already been written.
                if (location != null) {
                    settingsPresenter.saveWidget(location);
                    // The result carries unit, type and location under the "settings" extra with
                    // RESULT_OK and is set before close, so the caller receives it.
                    SettingsResult settingsResult = new SettingsResult(state.temperatureUnit, state.temperatureType, location);
                    SettingsDialogActivity resultActivity = (SettingsDialogActivity) settingsPresenter.view;
                    resultActivity.getClass();
                    Intent intent = new Intent();
                    intent.putExtra("settings", settingsResult);
                    resultActivity.setResult(Activity.RESULT_OK, intent);
                    resultActivity.close();
                    return;
                }
                return;
            }
            // Any action other than 0 closes the dialog without saving or setting a result here.
            default: {
                Intrinsics.checkNotNullParameter(settingsDialogActivity, "this$0");
                SettingsPresenter settingsPresenter = settingsDialogActivity.presenter;
                if (settingsPresenter != null) {
                    ((SettingsDialogActivity) settingsPresenter.view).close();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
            }
        }
    }
}
