package com.bravetor.glanceweather.data.forecast;

import app.forecast.HourlyForecastSerializer;

import kotlinx.serialization.KSerializer;

/** The companion of app.forecast.HourlyForecast: kotlinx.serialization and the Retrofit converter find its serializer here. */
public final class HourlyForecast$Companion {
    public final KSerializer<?> serializer() {
        return HourlyForecastSerializer.instance;
    }
}
