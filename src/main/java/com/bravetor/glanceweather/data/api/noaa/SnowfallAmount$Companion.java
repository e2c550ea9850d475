package com.bravetor.glanceweather.data.api.noaa;

import app.weather.noaa.SnowfallAmountSerializer;

import kotlinx.serialization.KSerializer;

/** The companion of app.weather.noaa.SnowfallAmount: kotlinx.serialization and the Retrofit converter find its serializer here. */
public final class SnowfallAmount$Companion {
    public final KSerializer<?> serializer() {
        return SnowfallAmountSerializer.INSTANCE;
    }
}
