/*
 * Decodes and encodes ForecastResponse as a structure with one element, properties, which is
 * handed to ForecastPropertiesSerializer. The decode loop accepts only index 0 and records it in
 * bit 0 of a mask. The ForecastResponse constructor rejects input where that element never
 * appeared.
 */
package app.weather.noaa;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ForecastResponseSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;

    public static final ForecastResponseSerializer INSTANCE = new ForecastResponseSerializer();

    static {
        // There is one element at index 0; its name here is the key read from and written to the
        // input.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.api.noaa.ForecastResponse", INSTANCE, 1);
        classDescriptor.addElement("properties", false);
        descriptor = classDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ForecastPropertiesSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        ForecastProperties forecastProperties = null;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            // The loop ends at -1, which the format returns when no elements remain; any index
            // other than 0 throws UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index == 0) {
                    // The nested properties object is decoded in full here, so a missing field
                    // inside it fails before this response is built.
                    forecastProperties = (ForecastProperties) composite.decodeSerializableElement(desc, 0, ForecastPropertiesSerializer.INSTANCE, forecastProperties);
                    seenMask |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        // forecastProperties can still be null here only when bit 0 is unset, and the constructor
        // then throws.
        return new ForecastResponse(seenMask, forecastProperties);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ForecastResponse forecastResponse = (ForecastResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(forecastResponse, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // properties is always written because it has no default.
        composite.encodeSerializableElement(desc, 0, ForecastPropertiesSerializer.INSTANCE, forecastResponse.properties);
        composite.endStructure(desc);
    }
}
