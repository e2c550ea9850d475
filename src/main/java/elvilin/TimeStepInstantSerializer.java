/*
 * Encodes and decodes TimeStepInstant as an object with one required element, "details", whose
 * contents InstantDetailsSerializer handles. Decoding nests that serializer for the inner object
 * and marks bit 0 when the key appears; the TimeStepInstant constructor throws if it did not.
 * Encoding always writes the inner object.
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

public final class TimeStepInstantSerializer implements GeneratedSerializer<TimeStepInstant> {
    public static final TimeStepInstantSerializer INSTANCE = new TimeStepInstantSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The false flag makes "details" required; the descriptor reports the serial name given
        // here.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.api.elvilin.DataInstant", INSTANCE, 1);
        serialDescriptor.addElement("details", false);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Not wrapped as nullable, so the inner value must be an object; its own four numbers may
        // each be missing.
        return new KSerializer<?>[]{InstantDetailsSerializer.INSTANCE};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public TimeStepInstant deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        InstantDetails details = null;
        int seen = 0;
        for (int index = input.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = input.decodeElementIndex(descriptor)) {
            switch (index) {
                case 0:
                    // InstantDetailsSerializer decodes the inner object fully, so an empty inner
                    // object still yields InstantDetails with all four values null.
                    details = (InstantDetails) input.decodeSerializableElement(descriptor, 0, InstantDetailsSerializer.INSTANCE, details);
                    seen |= 1;
                    break;
                default:
                    // Any index other than 0 is rejected.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new TimeStepInstant(seen, details);
    }

    @Override
    public void serialize(Encoder encoder, TimeStepInstant value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Always written, as the element is required; the inner serializer then drops its own null
        // values unless defaults are encoded.
        output.encodeSerializableElement(descriptor, 0, InstantDetailsSerializer.INSTANCE, value.details);
        output.endStructure(descriptor);
    }
}
