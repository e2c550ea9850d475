package com.bravetor.glanceweather.data.widgetproperties;

import widgetproperties.LocationSerializer;

import kotlinx.serialization.KSerializer;

/** The companion of widgetproperties.Location: kotlinx.serialization finds its serializer here. */
public final class Location$Companion {
    public final KSerializer<?> serializer() {
        return LocationSerializer.INSTANCE;
    }
}
