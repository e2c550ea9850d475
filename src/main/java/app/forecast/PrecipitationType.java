package app.forecast;

/** What falls in an hour of the forecast. */
public enum PrecipitationType {
    NONE,
    RAIN,
    SNOW
}
