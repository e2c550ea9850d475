/*
 * Converts forecast timeseries entries to and from a structured format using a descriptor with two
 * required elements, time and data. Encoding writes both in index order through their child
 * serializers. Decoding loops over element indexes and records each one seen in a bit mask. It
 * then hands the mask to the entry's constructor, which rejects input lacking either element.
 */
package elvilin;

import kotlin.jvm.internal.Intrinsics;

import java.time.OffsetDateTime;

import serializers.OffsetDateTimeSerializer;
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

public final class ForecastTimeStepSerializer implements GeneratedSerializer {
    public static final ForecastTimeStepSerializer INSTANCE = new ForecastTimeStepSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count of 2 must agree with the addElement calls below and with the indexes
        // used in serialize and deserialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.api.elvilin.ForecastTimeStep", INSTANCE, 2);
        // false marks the element as required, so there is no default to fall back on.
        serialDescriptor.addElement("time", false);
        serialDescriptor.addElement("data", false);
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
        ForecastTimeStep step = (ForecastTimeStep) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(step, "value");
        PluginGeneratedSerialDescriptor descriptor = ForecastTimeStepSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0, OffsetDateTimeSerializer.INSTANCE, step.time);
        output.encodeSerializableElement(descriptor, 1, TimeStepDataSerializer.INSTANCE, step.data);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{OffsetDateTimeSerializer.INSTANCE, TimeStepDataSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = ForecastTimeStepSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        TimeStepData data = null;
        boolean reading = true;
        OffsetDateTime time = null;
        int seen = 0;
        while (reading) {
            // Returns -1 once the structure has no more elements, which ends the loop. Elements
            // may arrive in any order, since each branch only stores its value.
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0 or 1 is not declared by this two-element
                        // descriptor and aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                    // A repeated data element overwrites the earlier value; the latest one read
                    // wins.
                    data = (TimeStepData) input.decodeSerializableElement(descriptor, 1, TimeStepDataSerializer.INSTANCE, data);
                    // Bit 2 records that data was read; time sets bit 1 below.
                    seen |= 2;
                    continue;
                }
                time = (OffsetDateTime) input.decodeSerializableElement(descriptor, 0, OffsetDateTimeSerializer.INSTANCE, time);
                seen |= 1;
                continue;
            }
            reading = false;
        }
        input.endStructure(descriptor);
        // A missing element leaves its variable null and its bit clear, so the constructor's mask
        // check reports it.
        return new ForecastTimeStep(seen, time, data);
    }
}
