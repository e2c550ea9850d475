/*
 * Reads the default temperature unit and type for new widgets from stored enum names, falling back
 * to CELSIUS and ACTUAL when a key is absent.
 */
package y3;

import i.PreferenceStore;
import widgetproperties.TemperatureType;
import widgetproperties.TemperatureUnit;

/** The settings dialog's defaults for new widgets, kept in the "settings" preferences. */
public final class SettingsRepository {
    public final PreferenceStore preferences;

    public SettingsRepository(PreferenceStore preferences) {
        this.preferences = preferences;
    }

    public final TemperatureUnit getDefaultTemperatureUnit() {
        // valueOf throws IllegalArgumentException if the stored text is not exactly an enum
        // constant name.
        return TemperatureUnit.valueOf(preferences.preferences.getString("default_temperature_unit", TemperatureUnit.CELSIUS.name()));
    }

    public final TemperatureType getDefaultTemperatureType() {
        return TemperatureType.valueOf(preferences.preferences.getString("default_temperature_type", TemperatureType.ACTUAL.name()));
    }
}
