package app.settings.locations;

import widgetproperties.Location;
import widgetproperties.TemperatureType;
import widgetproperties.TemperatureUnit;

/** What the settings dialog has chosen so far: the unit, the temperature type and the place. */
public final class SettingsState {
    public TemperatureUnit temperatureUnit;
    public TemperatureType temperatureType;
    public Location location;

    /**
     * The fields are mutable so the dialog can change one choice at a time. location stays null
     * for a new widget until a place is chosen.
     */
    public SettingsState(TemperatureUnit temperatureUnit, TemperatureType temperatureType, Location location) {
        this.temperatureUnit = temperatureUnit;
        this.temperatureType = temperatureType;
        this.location = location;
    }
}
