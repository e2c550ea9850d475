package com.bravetor.glanceweather.data.api.geonames;

import app.geonames.LocationSearchResponseSerializer;

import kotlinx.serialization.KSerializer;

/** The companion of app.geonames.LocationSearchResponse: kotlinx.serialization and the Retrofit converter find its serializer here. */
public final class LocationSearchResponse$Companion {
    public final KSerializer<?> serializer() {
        return LocationSearchResponseSerializer.INSTANCE;
    }
}
