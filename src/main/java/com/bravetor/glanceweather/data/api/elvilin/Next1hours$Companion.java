package com.bravetor.glanceweather.data.api.elvilin;

import elvilin.Next1HoursSerializer;

import kotlinx.serialization.KSerializer;

/** The companion of elvilin.Next1Hours: kotlinx.serialization and the Retrofit converter find its serializer here. */
public final class Next1hours$Companion {
    public final KSerializer<?> serializer() {
        return Next1HoursSerializer.INSTANCE;
    }
}
