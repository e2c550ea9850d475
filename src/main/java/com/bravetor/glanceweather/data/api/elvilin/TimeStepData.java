/*
 * Bundles the data of one forecast step: a required DataInstant under "instant" and an optional
 * Next1hours block under "next_1_hours". The nested Serializer decodes both keys into a two-bit
 * presence mask and passes it to the three-argument constructor. That constructor throws c_2 if
 * "instant" is absent and stores null for a missing next-hour block. Encoding always writes the
 * instant but writes the next-hour block only when it is non-null or the encoder asks for
 * defaults. ForecastTimeStep embeds this class through TimeStepData.Serializer.
 */
package com.bravetor.glanceweather.data.api.elvilin;

import c5.c_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.NullableSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class TimeStepData {
    public static final Companion Companion = new Companion(null);
    public final DataInstant instant;
    /**
     * Null when the step has no one-hour outlook, either because the key was missing or because it
     * held an explicit null.
     */
    public final Next1hours next1hours;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        public final KSerializer<TimeStepData> serializer() {
            return Serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return "TimeStepData(instant=" + this.instant + ", next1hours=" + this.next1hours + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeStepData)) {
            return false;
        }
        TimeStepData timeStepData = (TimeStepData) other;
        if (!Intrinsics.areEqual(this.instant, timeStepData.instant)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.next1hours, timeStepData.next1hours)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the 31-based pattern but uses 0 for a null next1hours, so a step without a
        // one-hour block hashes to hash(instant) * 31.
        int hashCode = this.instant.hashCode() * 31;
        Next1hours next = this.next1hours;
        return hashCode + (next == null ? 0 : next.hashCode());
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.api.elvilin.TimeStepData", INSTANCE, 2);
            serialDesc.addElement("instant", false);
            // Flagged optional, which together with the NullableSerializer below lets input omit
            // the key or set it to null.
            serialDesc.addElement("next_1_hours", true);
            descriptor = serialDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The NullableSerializer wrapper on element 1 is what permits a null next-hour block;
            // element 0 has no such wrapper and must hold a value.
            return new KSerializer[]{DataInstant.Serializer.INSTANCE, new NullableSerializer(Next1hours.Serializer.INSTANCE)};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Object next;
            int seen1;
            Object instant;
            int reading = 1;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // getDescriptor returns the static descriptor field, so this is the same object that
            // serialize and the static block use.
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Sequential mode reads the instant and then the nullable block and treats both as
            // present with seen1 3; a null block still ends up null in the field.
            if (input.decodeSequentially()) {
                instant = input.decodeSerializableElement(descriptor, 0, DataInstant.Serializer.INSTANCE, null);
                next = input.decodeNullableSerializableElement(descriptor, 1, Next1hours.Serializer.INSTANCE, null);
                seen1 = 3;
            } else {
                Object decodedNext = null;
                Object decodedInstant = null;
                int seen = 0;
                // Keys are read in input order until the -1 end marker, each ORing its bit, so an
                // input with only "instant" ends with seen1 1.
                while (reading != 0) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = 0;
                    } else if (index == 0) {
                        decodedInstant = input.decodeSerializableElement(descriptor, 0, DataInstant.Serializer.INSTANCE, decodedInstant);
                        seen |= 1;
                    } else if (index == 1) {
                        decodedNext = input.decodeNullableSerializableElement(descriptor, 1, Next1hours.Serializer.INSTANCE, decodedNext);
                        seen |= 2;
                    } else {
                        // An index outside 0..1 throws c_2 with that index.
                        throw new c_2(index);
                    }
                }
                instant = decodedInstant;
                next = decodedNext;
                seen1 = seen;
            }
            input.endStructure(descriptor);
            return new TimeStepData(seen1, (DataInstant) instant, (Next1hours) next);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            TimeStepData timeStepData = (TimeStepData) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(timeStepData, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeSerializableElement(descriptor, 0, DataInstant.Serializer.INSTANCE, timeStepData.instant);
            // Leaving out a null block when defaults are not requested keeps encoding in step with
            // decoding, where an absent key also gives null.
            if (output.shouldEncodeElementDefault(descriptor, 1) || timeStepData.next1hours != null) {
                output.encodeNullableSerializableElement(descriptor, 1, Next1hours.Serializer.INSTANCE, timeStepData.next1hours);
            }
            output.endStructure(descriptor);
        }
    }

    // Bits in seen1 mark which properties were present in the decoded input.
    public TimeStepData(int seen1, DataInstant dataInstant, Next1hours next1hours) {
        // Example: seen1 1 passes this check and, with bit 2 clear, forces next1hours to null,
        // while seen1 2 throws naming "instant" before either field is stored.
        if ((seen1 & 1) == 0) {
            throw new c_2("instant");
        }
        this.instant = dataInstant;
        if ((seen1 & 2) == 0) {
            this.next1hours = null;
        } else {
            this.next1hours = next1hours;
        }
    }
}
