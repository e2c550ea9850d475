/*
 * An empty class with no fields or methods and no state.
 */
package app.weather.noaa;

public final class Iso8601IntervalCompanion {
}
