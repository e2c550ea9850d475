package com.bravetor.glanceweather.data.api.geonames;

import app.geonames.TimezoneResponseSerializer;

import kotlinx.serialization.KSerializer;

/** The companion of app.geonames.TimezoneResponse: kotlinx.serialization and the Retrofit converter find its serializer here. */
public final class TimezoneResponse$Companion {
    public final KSerializer<?> serializer() {
        return TimezoneResponseSerializer.INSTANCE;
    }
}
