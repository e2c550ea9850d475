package com.bravetor.glanceweather.data.api.noaa;

import app.weather.noaa.GridPointPropertiesSerializer;

import kotlinx.serialization.KSerializer;

/** The companion of app.weather.noaa.GridPointProperties: kotlinx.serialization and the Retrofit converter find its serializer here. */
public final class GridPointProperties$Companion {
    public final KSerializer<?> serializer() {
        return GridPointPropertiesSerializer.instance;
    }
}
