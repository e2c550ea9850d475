package app.weather.widget;

/** How a temperature graph label is aligned within its hours. */
public enum Alignment {
    LEFT,
    CENTER,
    RIGHT
}
