package app.settings.locations;

import java.util.List;

import widgetproperties.TemperatureUnit;

/** The settings dialog as its presenter sees it: SettingsDialogActivity hands itself to the presenter under this name. */
public interface ForecastRequest {
    void showSettings(TemperatureUnit temperatureUnit, List<ListItem> items);
}
