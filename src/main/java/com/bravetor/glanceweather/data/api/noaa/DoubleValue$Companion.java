package com.bravetor.glanceweather.data.api.noaa;

import app.weather.noaa.DoubleValueSerializer;

import kotlinx.serialization.KSerializer;

/** The companion of app.weather.noaa.DoubleValue: kotlinx.serialization and the Retrofit converter find its serializer here. */
public final class DoubleValue$Companion {
    public final KSerializer<?> serializer() {
        return DoubleValueSerializer.INSTANCE;
    }
}
