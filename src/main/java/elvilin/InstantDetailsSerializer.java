/*
 * Encodes and decodes InstantDetails as an object with four optional nullable numbers:
 * "air_temperature", "wind_speed", "cloud_area_fraction" and "relative_humidity". Decoding starts
 * every value at null and reads keys in whatever order the decoder reports them. It sets one bit
 * per element seen (1, 2, 4, 8), then hands values and mask to the InstantDetails constructor.
 * Encoding walks the elements in index order and skips any null value unless the format asks for
 * defaults. TimeStepInstantSerializer uses this serializer for its "details" element.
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

public final class InstantDetailsSerializer implements GeneratedSerializer<InstantDetails> {
    public static final InstantDetailsSerializer INSTANCE = new InstantDetailsSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 4 must match the addElement calls below and the switch cases in
        // deserialize; each name's index is its position here.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.api.elvilin.ForecastTimeInstant", INSTANCE, 4);
        // The true flag marks each element optional, which lets it be absent from the input.
        serialDescriptor.addElement("air_temperature", true);
        serialDescriptor.addElement("wind_speed", true);
        serialDescriptor.addElement("cloud_area_fraction", true);
        serialDescriptor.addElement("relative_humidity", true);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Order must follow the element indices: one nullable Double serializer for each of the
        // four elements.
        return new KSerializer<?>[]{BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(kotlin.jvm.internal.DoubleCompanionObject.INSTANCE)), BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(kotlin.jvm.internal.DoubleCompanionObject.INSTANCE)), BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(kotlin.jvm.internal.DoubleCompanionObject.INSTANCE)), BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(kotlin.jvm.internal.DoubleCompanionObject.INSTANCE))};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public InstantDetails deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Every local starts null, which is also the value left for any key not in the input.
        Double airTemperature = null;
        Double windSpeed = null;
        Double cloudAreaFraction = null;
        Double relativeHumidity = null;
        int seen = 0;
        // Example: an object with only "air_temperature" and "relative_humidity" yields indices 0
        // and 3. That gives seen = 1 | 8 = 9, and windSpeed and cloudAreaFraction stay null.
        for (int index = input.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = input.decodeElementIndex(descriptor)) {
            switch (index) {
                case 0:
                    airTemperature = (Double) input.decodeSerializableElement(descriptor, 0, BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(kotlin.jvm.internal.DoubleCompanionObject.INSTANCE)), airTemperature);
                    // Each case sets the bit 1 << index; the constructor checks that bit, not
                    // whether the value is null.
                    seen |= 1;
                    break;
                case 1:
                    windSpeed = (Double) input.decodeSerializableElement(descriptor, 1, BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(kotlin.jvm.internal.DoubleCompanionObject.INSTANCE)), windSpeed);
                    seen |= 2;
                    break;
                case 2:
                    cloudAreaFraction = (Double) input.decodeSerializableElement(descriptor, 2, BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(kotlin.jvm.internal.DoubleCompanionObject.INSTANCE)), cloudAreaFraction);
                    seen |= 4;
                    break;
                case 3:
                    relativeHumidity = (Double) input.decodeSerializableElement(descriptor, 3, BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(kotlin.jvm.internal.DoubleCompanionObject.INSTANCE)), relativeHumidity);
                    seen |= 8;
                    break;
                default:
                    // Any index beyond 3 is rejected.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // The constructor applies the mask: a value whose bit is clear becomes null.
        return new InstantDetails(seen, airTemperature, windSpeed, cloudAreaFraction, relativeHumidity);
    }

    @Override
    public void serialize(Encoder encoder, InstantDetails value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Each element is written only when non-null or when the format asks for defaults, so
        // nulls normally vanish from the output.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.airTemperature != null) {
            output.encodeSerializableElement(descriptor, 0, BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(kotlin.jvm.internal.DoubleCompanionObject.INSTANCE)), value.airTemperature);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.windSpeed != null) {
            output.encodeSerializableElement(descriptor, 1, BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(kotlin.jvm.internal.DoubleCompanionObject.INSTANCE)), value.windSpeed);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.cloudAreaFraction != null) {
            output.encodeSerializableElement(descriptor, 2, BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(kotlin.jvm.internal.DoubleCompanionObject.INSTANCE)), value.cloudAreaFraction);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.relativeHumidity != null) {
            output.encodeSerializableElement(descriptor, 3, BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(kotlin.jvm.internal.DoubleCompanionObject.INSTANCE)), value.relativeHumidity);
        }
        output.endStructure(descriptor);
    }
}
