package com.bravetor.glanceweather.data.api.noaa;

import app.weather.noaa.ForecastPropertiesSerializer;

import kotlinx.serialization.KSerializer;

/** The companion of app.weather.noaa.ForecastProperties: kotlinx.serialization and the Retrofit converter find its serializer here. */
public final class ForecastProperties$Companion {
    public final KSerializer<?> serializer() {
        return ForecastPropertiesSerializer.INSTANCE;
    }
}
