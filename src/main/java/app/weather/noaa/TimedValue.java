/*
 * A reading with a time span and an untyped value, as DoubleValue implements it.
 */
package app.weather.noaa;

public interface TimedValue {
    ValidTime getValidTime();

    Object getValue();
}
