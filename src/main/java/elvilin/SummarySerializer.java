/*
 * Encodes and decodes Summary as an object with one required string element, "symbol_code".
 * Decoding records in bit 0 whether the key appeared and leaves the missing-field check to the
 * Summary constructor. Encoding always writes the string.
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

public final class SummarySerializer implements GeneratedSerializer<Summary> {
    public static final SummarySerializer INSTANCE = new SummarySerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The false flag makes the element required; the descriptor reports the serial name given
        // here.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.api.elvilin.ForecastSummary", INSTANCE, 1);
        serialDescriptor.addElement("symbol_code", false);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // This string serializer is not wrapped as nullable, unlike the optional numbers in
        // InstantDetailsSerializer.
        return new KSerializer<?>[]{kotlinx.serialization.internal.StringSerializer.INSTANCE};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Summary deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Stays null only when the key is absent, a case the constructor turns into a
        // missing-field exception.
        String symbolCode = null;
        int seen = 0;
        for (int index = input.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = input.decodeElementIndex(descriptor)) {
            switch (index) {
                case 0:
                    symbolCode = (String) input.decodeSerializableElement(descriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, symbolCode);
                    // An object holding the key gives seen = 1 and passes the constructor's check;
                    // an empty object gives seen = 0 and throws.
                    seen |= 1;
                    break;
                default:
                    // Any index other than 0 is rejected.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new Summary(seen, symbolCode);
    }

    @Override
    public void serialize(Encoder encoder, Summary value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Written unconditionally, as the element is required and has no default to skip.
        output.encodeSerializableElement(descriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, value.symbolCode);
        output.endStructure(descriptor);
    }
}
