package calculations;

/** The apparent ("feels like") temperature of the Australian Bureau of Meteorology (Steadman), without solar radiation. */
public final class WeatherFormulas {
    private WeatherFormulas() {
    }

    /** Degrees Celsius from the air temperature in degrees Celsius, the wind speed in m/s and the relative humidity in %. */
    public static Double apparentTemperature(Double temperature, Double windSpeed, Double relativeHumidity) {
        if (temperature == null || windSpeed == null || relativeHumidity == null) {
            return null;
        }
        double vapourPressure = relativeHumidity / 100.0 * 6.105 * Math.exp(17.27 * temperature / (237.7 + temperature));
        return temperature + 0.33 * vapourPressure - 0.70 * windSpeed - 4.00;
    }
}
