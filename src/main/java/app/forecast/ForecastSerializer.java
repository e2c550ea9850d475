/*
 * Reads and writes a Forecast as a two-field object. The descriptor names the fields, deserialize
 * collects them in any order and passes the mask of seen fields to Forecast, and serialize writes
 * both fields in index order.
 */
package app.forecast;

import java.util.List;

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

public final class ForecastSerializer implements GeneratedSerializer<Forecast> {
    public static final ForecastSerializer INSTANCE = new ForecastSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    private static final KSerializer<List<HourlyForecast>> hoursSerializer = BuiltinSerializersKt.ListSerializer(HourlyForecastSerializer.instance);

    static {
        // These element names are what appear in stored JSON. Renaming the Java fields keeps old
        // data readable, but changing these strings makes text stored earlier fail with a missing
        // field.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.forecast.Forecast", INSTANCE, 2);
        serialDescriptor.addElement("updateTimestamp", false);
        serialDescriptor.addElement("hourlyForecasts", false);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // The order matches the element indexes: 0 is the long and 1 is the list of hours.
        return new KSerializer<?>[]{kotlinx.serialization.internal.LongSerializer.INSTANCE, hoursSerializer};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Forecast deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        long fetchedAt = 0;
        List<HourlyForecast> hours = null;
        int seen = 0;
        // decodeElementIndex returns indexes in input order until DECODE_DONE, so the two fields
        // may arrive in either order.
        for (int index = input.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = input.decodeElementIndex(descriptor)) {
            switch (index) {
                case 0:
                    fetchedAt = input.decodeLongElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    hours = input.decodeSerializableElement(descriptor, 1, hoursSerializer, hours);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure must follow the last element so that the decoder finishes the object.
        input.endStructure(descriptor);
        // Required fields are checked in the Forecast constructor, not here. For example, input
        // with only updateTimestamp gives seen 1 and throws there.
        return new Forecast(seen, fetchedAt, hours);
    }

    @Override
    public void serialize(Encoder encoder, Forecast value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeLongElement(descriptor, 0, value.fetchedAt);
        // Both elements are always written, since neither is marked optional.
        output.encodeSerializableElement(descriptor, 1, hoursSerializer, value.hours);
        output.endStructure(descriptor);
    }
}
