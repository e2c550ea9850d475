/*
 * Encodes and decodes Details, an object with one optional nullable number under the key
 * "precipitation_amount". Decoding collects elements in any order and records in a bit mask which
 * ones were present, then hands values and mask to the Details constructor. Encoding writes the
 * number only when it is present or when the format asks for defaults.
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

public final class DetailsSerializer implements GeneratedSerializer<Details> {
    public static final DetailsSerializer INSTANCE = new DetailsSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor reports the serial name given here, which differs from the Java class
        // name. It has one element, and the true flag marks that element optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.api.elvilin.ForecastTimePeriod", INSTANCE, 1);
        serialDescriptor.addElement("precipitation_amount", true);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Nullable Double serializer, so an explicit null for the amount decodes to null rather
        // than failing.
        return new KSerializer<?>[]{BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(kotlin.jvm.internal.DoubleCompanionObject.INSTANCE))};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Details deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Double precipitationAmount = null;
        int seen = 0;
        for (int index = input.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = input.decodeElementIndex(descriptor)) {
            switch (index) {
                case 0:
                    precipitationAmount = (Double) input.decodeSerializableElement(descriptor, 0, BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(kotlin.jvm.internal.DoubleCompanionObject.INSTANCE)), precipitationAmount);
                    // Bit 0 records that the key appeared, even when its value was null; the
                    // constructor reads this bit and nulls the field when it is clear.
                    seen |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new Details(seen, precipitationAmount);
    }

    @Override
    public void serialize(Encoder encoder, Details value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A null amount is left out of the output unless the format is set to encode defaults, so
        // a missing amount stays missing after a round trip.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.precipitationAmount != null) {
            output.encodeSerializableElement(descriptor, 0, BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(kotlin.jvm.internal.DoubleCompanionObject.INSTANCE)), value.precipitationAmount);
        }
        output.endStructure(descriptor);
    }
}
