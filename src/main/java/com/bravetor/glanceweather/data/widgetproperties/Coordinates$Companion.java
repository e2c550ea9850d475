package com.bravetor.glanceweather.data.widgetproperties;

import widgetproperties.CoordinatesSerializer;

import kotlinx.serialization.KSerializer;

/** The companion of widgetproperties.Coordinates: kotlinx.serialization finds its serializer here. */
public final class Coordinates$Companion {
    public final KSerializer<?> serializer() {
        return CoordinatesSerializer.INSTANCE;
    }
}
