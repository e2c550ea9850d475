/*
 * Describes the top-level forecast document by a single required element, "properties", which
 * Forecast.Serializer decodes. The nested Serializer reads that element, records in a bitmask
 * whether it was present, and passes both to the two-argument constructor. That constructor throws
 * c_2 naming "properties" when the element was absent. Encoding writes the same single element
 * back, and equals and hashCode depend on properties alone.
 */
package com.bravetor.glanceweather.data.api.elvilin;

import c5.c_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class METJSONForecast {
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned only by the constructor below, which rejects input without the key, so hashCode can
     * call properties.hashCode directly.
     */
    public final Forecast properties;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        public final KSerializer<METJSONForecast> serializer() {
            return Serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return "METJSONForecast(properties=" + this.properties + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof METJSONForecast)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.properties, ((METJSONForecast) other).properties)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike the nullable fields of ForecastTimePeriod and TimeStepData, this field is hashed
        // with no null check.
        return this.properties.hashCode();
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.api.elvilin.METJSONForecast", INSTANCE, 1);
            // false marks the element required, so there is no default to fall back on.
            serialDesc.addElement("properties", false);
            descriptor = serialDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{Forecast.Serializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            int seen1;
            int reading = 1;
            int seen = 0;
            Object value;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // In sequential mode the single element is read once and seen1 is fixed at 1.
            if (input.decodeSequentially()) {
                value = input.decodeSerializableElement(desc, 0, Forecast.Serializer.INSTANCE, null);
                seen1 = 1;
            } else {
                Object decoded = null;
                // Otherwise indices are read until the -1 end marker; index 0 sets bit 1, and any
                // other index throws c_2 with that index.
                while (reading != 0) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = 0;
                    } else if (index == 0) {
                        decoded = input.decodeSerializableElement(desc, 0, Forecast.Serializer.INSTANCE, decoded);
                        seen |= 1;
                    } else {
                        throw new c_2(index);
                    }
                }
                value = decoded;
                seen1 = seen;
            }
            // The structure is closed before construction, so an input like {} is read through and
            // then fails in the constructor with seen1 0.
            input.endStructure(desc);
            return new METJSONForecast(seen1, (Forecast) value);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            METJSONForecast forecast = (METJSONForecast) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(forecast, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // The element is always written, since a required element has no default that could be
            // omitted.
            output.encodeSerializableElement(desc, 0, Forecast.Serializer.INSTANCE, forecast.properties);
            output.endStructure(desc);
        }
    }

    // Bits in seen1 mark which properties were present in the decoded input.
    public METJSONForecast(int seen1, Forecast forecast) {
        // Example: decoding {"properties": {...}} gives seen1 1 and stores the decoded Forecast,
        // while seen1 0 throws before the field is assigned.
        if ((seen1 & 1) == 0) {
            throw new c_2("properties");
        }
        this.properties = forecast;
    }
}
