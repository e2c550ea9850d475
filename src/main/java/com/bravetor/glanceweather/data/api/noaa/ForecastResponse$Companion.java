package com.bravetor.glanceweather.data.api.noaa;

import app.weather.noaa.ForecastResponseSerializer;

import kotlinx.serialization.KSerializer;

/** The companion of app.weather.noaa.ForecastResponse: kotlinx.serialization and the Retrofit converter find its serializer here. */
public final class ForecastResponse$Companion {
    public final KSerializer<?> serializer() {
        return ForecastResponseSerializer.INSTANCE;
    }
}
