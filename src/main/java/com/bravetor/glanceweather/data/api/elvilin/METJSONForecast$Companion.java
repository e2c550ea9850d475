package com.bravetor.glanceweather.data.api.elvilin;

import elvilin.METJSONForecastSerializer;

import kotlinx.serialization.KSerializer;

/** The companion of elvilin.METJSONForecast: kotlinx.serialization and the Retrofit converter find its serializer here. */
public final class METJSONForecast$Companion {
    public final KSerializer<?> serializer() {
        return METJSONForecastSerializer.INSTANCE;
    }
}
