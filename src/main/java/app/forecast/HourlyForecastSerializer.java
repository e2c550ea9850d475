/*
 * Converts HourlyForecast to and from kotlinx.serialization's structured encoding as eight named
 * elements in a fixed order. The static descriptor defines the element names and indices.
 * serialize writes each field at its index. deserialize reads elements in whatever order the
 * decoder reports them and records which ones arrived in a bitmask that the HourlyForecast
 * constructor checks. Each element uses OffsetDateTimeSerializer, a built-in primitive serializer,
 * or the enum serializer held in HourlyForecast.childSerializers.
 */
package app.forecast;

import kotlin.jvm.internal.Intrinsics;
import serializers.OffsetDateTimeSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import java.time.OffsetDateTime;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class HourlyForecastSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, created before the descriptor because the descriptor refers to it.
     */
    public static final HourlyForecastSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        HourlyForecastSerializer hourlyForecastSerializer = new HourlyForecastSerializer();
        instance = hourlyForecastSerializer;
        // Element indices 0 to 7 follow the addElement order, and serialize, deserialize,
        // childSerializers and the bit values in deserialize all rely on it. false marks each
        // element as required rather than optional.
        PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.forecast.HourlyForecast", hourlyForecastSerializer, 8);
        classDescriptorBuilder.addElement("hour", false);
        classDescriptorBuilder.addElement("sunLevel", false);
        classDescriptorBuilder.addElement("actualTemperatureCelsius", false);
        classDescriptorBuilder.addElement("apparentTemperatureCelsius", false);
        classDescriptorBuilder.addElement("cloudiness", false);
        classDescriptorBuilder.addElement("beaufort", false);
        classDescriptorBuilder.addElement("precipitationIntensity", false);
        classDescriptorBuilder.addElement("precipitationType", false);
        descriptor = classDescriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = HourlyForecast.childSerializers;
        // The array is positional and must match the descriptor's element types; index 7 reuses
        // the enum serializer from HourlyForecast.
        return new KSerializer[]{OffsetDateTimeSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, IntSerializer.INSTANCE, DoubleSerializer.INSTANCE, serializers[7]};
    }

    @Override
    public final void serialize(Encoder encoder, Object hourlyForecast) {
        HourlyForecast value = (HourlyForecast) hourlyForecast;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeSerializableElement(serialDesc, 0, OffsetDateTimeSerializer.INSTANCE, value.hour);
        output.encodeDoubleElement(serialDesc, 1, value.sunLevel);
        output.encodeDoubleElement(serialDesc, 2, value.actualTemperatureCelsius);
        output.encodeDoubleElement(serialDesc, 3, value.apparentTemperatureCelsius);
        output.encodeDoubleElement(serialDesc, 4, value.cloudiness);
        output.encodeIntElement(serialDesc, 5, value.beaufort);
        output.encodeDoubleElement(serialDesc, 6, value.precipitationIntensity);
        output.encodeSerializableElement(serialDesc, 7, HourlyForecast.childSerializers[7], value.precipitationType);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        KSerializer[] serializers = HourlyForecast.childSerializers;
        input.decodeSequentially();
        // Fields start at defaults that only survive until the bitmask check rejects any that were
        // never decoded.
        PrecipitationType precipitationType = null;
        int seen = 0;
        int beaufort = 0;
        OffsetDateTime hour = null;
        double sunLevel = 0.0d;
        double actualTemperatureCelsius = 0.0d;
        double apparentTemperatureCelsius = 0.0d;
        double cloudiness = 0.0d;
        double precipitationIntensity = 0.0d;
        boolean decoding = true;
        // Reads until the decoder reports -1, meaning done. Each element index i sets bit 1<<i in
        // seen; e.g. hour sets 1 and precipitationType sets 128.
        while (decoding) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // For serializable elements the value decoded so far is passed in as the
                    // previous value.
                    hour = (OffsetDateTime) input.decodeSerializableElement(serialDesc, 0, OffsetDateTimeSerializer.INSTANCE, hour);
                    seen |= 1;
                    break;
                case 1:
                    sunLevel = input.decodeDoubleElement(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    actualTemperatureCelsius = input.decodeDoubleElement(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    apparentTemperatureCelsius = input.decodeDoubleElement(serialDesc, 3);
                    seen |= 8;
                    break;
                case 4:
                    cloudiness = input.decodeDoubleElement(serialDesc, 4);
                    seen |= 16;
                    break;
                case 5:
                    beaufort = input.decodeIntElement(serialDesc, 5);
                    seen |= 32;
                    break;
                case 6:
                    precipitationIntensity = input.decodeDoubleElement(serialDesc, 6);
                    seen |= 64;
                    break;
                case 7:
                    precipitationType = (PrecipitationType) input.decodeSerializableElement(serialDesc, 7, serializers[7], precipitationType);
                    seen |= 128;
                    break;
                // Any index outside 0 to 7 throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // If an element never arrived, seen lacks its bit and the constructor throws; e.g. a
        // record without beaufort gives seen = 255 - 32 = 223.
        return new HourlyForecast(seen, hour, sunLevel, actualTemperatureCelsius, apparentTemperatureCelsius, cloudiness, beaufort, precipitationIntensity, precipitationType);
    }
}
