package widgetproperties;

/** Which temperature a widget shows: the measured one or the apparent ("feels like") one. */
public enum TemperatureType {
    ACTUAL,
    APPARENT
}
