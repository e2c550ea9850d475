package com.bravetor.glanceweather.data.api.elvilin;

import elvilin.TimeStepDataSerializer;

import kotlinx.serialization.KSerializer;

/** The companion of elvilin.TimeStepData: kotlinx.serialization and the Retrofit converter find its serializer here. */
public final class TimeStepData$Companion {
    public final KSerializer<?> serializer() {
        return TimeStepDataSerializer.INSTANCE;
    }
}
