package app.weather.widget;

/** A temperature graph label for a peak (HIGH) or a valley (LOW), or an empty gap (SPACE); LOW ones sit in the top row. */
public enum LabelLevel {
    HIGH,
    LOW,
    SPACE
}
