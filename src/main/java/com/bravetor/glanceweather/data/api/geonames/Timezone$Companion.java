package com.bravetor.glanceweather.data.api.geonames;

import app.geonames.TimezoneSerializer;

import kotlinx.serialization.KSerializer;

/** The companion of app.geonames.Timezone: kotlinx.serialization and the Retrofit converter find its serializer here. */
public final class Timezone$Companion {
    public final KSerializer<?> serializer() {
        return TimezoneSerializer.INSTANCE;
    }
}
