package widgetproperties;

/** The unit a widget shows its temperatures in. */
public enum TemperatureUnit {
    CELSIUS,
    FAHRENHEIT
}
