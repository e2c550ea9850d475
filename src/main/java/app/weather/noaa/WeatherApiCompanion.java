/*
 * One shared instance with no fields or methods of its own.
 */
package app.weather.noaa;

public final class WeatherApiCompanion {
    public static final WeatherApiCompanion INSTANCE = new WeatherApiCompanion();
}
