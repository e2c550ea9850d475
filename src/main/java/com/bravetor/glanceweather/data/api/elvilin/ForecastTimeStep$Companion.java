package com.bravetor.glanceweather.data.api.elvilin;

import elvilin.ForecastTimeStepSerializer;

import kotlinx.serialization.KSerializer;

/** The companion of elvilin.ForecastTimeStep: kotlinx.serialization and the Retrofit converter find its serializer here. */
public final class ForecastTimeStep$Companion {
    public final KSerializer<?> serializer() {
        return ForecastTimeStepSerializer.INSTANCE;
    }
}
