package app.elvilin;

import java.util.Arrays;

import app.weather.noaa.ForecastResponse;
import app.weather.noaa.WeatherValueReader;
import elvilin.METJSONForecast;
import elvilin.WeatherTimeSeries;
import io.reactivex.rxjava3.functions.Function;

/** The mapping lambdas that R8 merged into one class: a source's answer to its forecast data, zipped results to a list. */
public final class ElvilinTransforms implements Function {
    public static final ElvilinTransforms TO_FORECAST_SOURCE = new ElvilinTransforms(0);
    public static final ElvilinTransforms ARRAY_TO_LIST = new ElvilinTransforms(1);
    public static final ElvilinTransforms FORECAST = new ElvilinTransforms(2);

    public final int kind;

    public ElvilinTransforms(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        // The kind picks the mapping. Any kind other than 0 or 1 takes the forecast branch, so
        // FORECAST (2) lands in default.
        switch (kind) {
            case 0:
                return new WeatherValueReader((ForecastResponse) input);
            case 1:
                // Arrays.asList wraps the zipped array as a fixed-size list, so it cannot grow or
                // shrink.
                return Arrays.asList((Object[]) input);
            default:
                return new WeatherTimeSeries((METJSONForecast) input);
        }
    }
}
