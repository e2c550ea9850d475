package com.bravetor.glanceweather.data.api.noaa;

import app.weather.noaa.GridPointResponseSerializer;

import kotlinx.serialization.KSerializer;

/** The companion of app.weather.noaa.GridPointResponse: kotlinx.serialization and the Retrofit converter find its serializer here. */
public final class GridPointResponse$Companion {
    public final KSerializer<?> serializer() {
        return GridPointResponseSerializer.instance;
    }
}
