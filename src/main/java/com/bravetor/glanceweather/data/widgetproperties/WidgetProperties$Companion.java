package com.bravetor.glanceweather.data.widgetproperties;

import widgetproperties.WidgetPropertiesSerializer;

import kotlinx.serialization.KSerializer;

/** The companion of widgetproperties.WidgetProperties: kotlinx.serialization finds its serializer here. */
public final class WidgetProperties$Companion {
    public final KSerializer<?> serializer() {
        return WidgetPropertiesSerializer.INSTANCE;
    }
}
