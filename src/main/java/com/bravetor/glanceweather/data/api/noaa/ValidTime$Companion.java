package com.bravetor.glanceweather.data.api.noaa;

import app.weather.noaa.ValidTimeSerializer;

import kotlinx.serialization.KSerializer;

/** The companion of app.weather.noaa.ValidTime: kotlinx.serialization and the Retrofit converter find its serializer here. */
public final class ValidTime$Companion {
    public final KSerializer<?> serializer() {
        return ValidTimeSerializer.INSTANCE;
    }
}
