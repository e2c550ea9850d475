package com.bravetor.glanceweather.data.api.noaa;

import app.weather.noaa.IntValueSerializer;

import kotlinx.serialization.KSerializer;

/** The companion of app.weather.noaa.IntValue: kotlinx.serialization and the Retrofit converter find its serializer here. */
public final class IntValue$Companion {
    public final KSerializer<?> serializer() {
        return IntValueSerializer.instance;
    }
}
