package com.bravetor.glanceweather.data.api.noaa;

import app.weather.noaa.WindSpeedsSerializer;

import kotlinx.serialization.KSerializer;

/** The companion of app.weather.noaa.WindSpeeds: kotlinx.serialization and the Retrofit converter find its serializer here. */
public final class WindSpeeds$Companion {
    public final KSerializer<?> serializer() {
        return WindSpeedsSerializer.INSTANCE;
    }
}
