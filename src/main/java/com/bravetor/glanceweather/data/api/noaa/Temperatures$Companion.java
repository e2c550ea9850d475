package com.bravetor.glanceweather.data.api.noaa;

import app.weather.noaa.TemperaturesSerializer;

import kotlinx.serialization.KSerializer;

/** The companion of app.weather.noaa.Temperatures: kotlinx.serialization and the Retrofit converter find its serializer here. */
public final class Temperatures$Companion {
    public final KSerializer<?> serializer() {
        return TemperaturesSerializer.INSTANCE;
    }
}
