/*
 * Encodes and decodes ForecastProperties, whose single required element "timeseries" is a list of
 * time steps that ForecastTimeStepSerializer handles one by one. Decoding tracks the key in a bit
 * mask, so the constructor can throw a missing-field exception when the list is absent. Encoding
 * always writes the list.
 */
package elvilin;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ForecastPropertiesSerializer implements GeneratedSerializer<ForecastProperties> {
    public static final ForecastPropertiesSerializer INSTANCE = new ForecastPropertiesSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The false flag makes "timeseries" required; the descriptor reports the serial name given
        // here.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.api.elvilin.Forecast", INSTANCE, 1);
        serialDescriptor.addElement("timeseries", false);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // The list is not wrapped as nullable, unlike the optional numbers in the other
        // serializers of this package.
        return new KSerializer<?>[]{BuiltinSerializersKt.ListSerializer(ForecastTimeStepSerializer.INSTANCE)};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public ForecastProperties deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        java.util.List timeseries = null;
        int seen = 0;
        for (int index = input.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = input.decodeElementIndex(descriptor)) {
            switch (index) {
                case 0:
                    timeseries = (java.util.List) input.decodeSerializableElement(descriptor, 0, BuiltinSerializersKt.ListSerializer(ForecastTimeStepSerializer.INSTANCE), timeseries);
                    // Without bit 0 the constructor throws a missing-field exception for
                    // "timeseries"; for example, an empty object decodes to seen = 0 and fails.
                    seen |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // Validation happens in the constructor, after endStructure has consumed the rest of the
        // object.
        return new ForecastProperties(seen, timeseries);
    }

    @Override
    public void serialize(Encoder encoder, ForecastProperties value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Written unconditionally because the element is required and has no default to skip.
        output.encodeSerializableElement(descriptor, 0, BuiltinSerializersKt.ListSerializer(ForecastTimeStepSerializer.INSTANCE), value.timeseries);
        output.endStructure(descriptor);
    }
}
