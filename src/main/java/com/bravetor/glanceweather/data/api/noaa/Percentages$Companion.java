package com.bravetor.glanceweather.data.api.noaa;

import app.weather.noaa.PercentagesSerializer;

import kotlinx.serialization.KSerializer;

/** The companion of app.weather.noaa.Percentages: kotlinx.serialization and the Retrofit converter find its serializer here. */
public final class Percentages$Companion {
    public final KSerializer<?> serializer() {
        return PercentagesSerializer.INSTANCE;
    }
}
