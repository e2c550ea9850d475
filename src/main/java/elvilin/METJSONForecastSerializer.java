/*
 * Encodes and decodes the top-level forecast object, which has a single required element,
 * properties, delegated to the properties serializer. Decoding loops until the decoder reports no
 * more elements and tracks in a one-bit mask whether properties appeared. The missing-field check
 * is left to the object's constructor.
 */
package elvilin;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;


public final class METJSONForecastSerializer implements GeneratedSerializer {
    public static final METJSONForecastSerializer INSTANCE = new METJSONForecastSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count is 1, so only index 0 is valid in this descriptor.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.api.elvilin.METJSONForecast", INSTANCE, 1);
        // Required, so decoding an object without it fails in the constructor.
        serialDescriptor.addElement("properties", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        METJSONForecast forecast = (METJSONForecast) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(forecast, "value");
        PluginGeneratedSerialDescriptor descriptor = METJSONForecastSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Writes the single element at index 0 between the start and end of the structure.
        output.encodeSerializableElement(descriptor, 0, ForecastPropertiesSerializer.INSTANCE, forecast.properties);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ForecastPropertiesSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = METJSONForecastSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        boolean reading = true;
        ForecastProperties properties = null;
        int seen = 0;
        while (reading) {
            // A result of -1 means the structure is finished and stops the loop.
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    // The descriptor declares only index 0, so any other index is rejected.
                    throw new UnknownFieldException(index);
                }
                properties = (ForecastProperties) input.decodeSerializableElement(descriptor, 0, ForecastPropertiesSerializer.INSTANCE, properties);
                // Sets bit 1. If properties never appears, seen stays 0.
                seen |= 1;
                continue;
            }
            reading = false;
        }
        input.endStructure(descriptor);
        // A missing element is reported here rather than producing an object with null properties.
        return new METJSONForecast(seen, properties);
    }
}
