package com.bravetor.glanceweather.data.api.geonames;

import app.geonames.GeoNameSerializer;

import kotlinx.serialization.KSerializer;

/** The companion of app.geonames.GeoName: kotlinx.serialization and the Retrofit converter find its serializer here. */
public final class GeoName$Companion {
    public final KSerializer<?> serializer() {
        return GeoNameSerializer.INSTANCE;
    }
}
