/*
 * Pairs a timestamp with its TimeStepData and maps them to the required keys "time" and "data"
 * through the nested Serializer. The timestamp goes through OffsetDateTimeSerializer and the
 * payload through TimeStepData.Serializer, so decoding a step also decodes its instant values and
 * its optional one-hour block. Decoding collects both values plus a presence bitmask and hands
 * them to the three-argument constructor, which throws c_2 naming whichever key is missing.
 * Encoding always writes both keys in declared order.
 */
package com.bravetor.glanceweather.data.api.elvilin;

import c5.c_2;

import j$.time.OffsetDateTime;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import serializers.OffsetDateTimeSerializer;

@Serializable
public final class ForecastTimeStep {
    public static final Companion Companion = new Companion(null);
    /**
     * As with java.time, OffsetDateTime equality compares the local date-time and the offset, so
     * two steps for the same instant written with different offsets are not equal.
     */
    public final OffsetDateTime time;
    public final TimeStepData data;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        public final KSerializer<ForecastTimeStep> serializer() {
            return Serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return "ForecastTimeStep(time=" + this.time + ", data=" + this.data + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForecastTimeStep)) {
            return false;
        }
        ForecastTimeStep forecastTimeStep = (ForecastTimeStep) other;
        if (!Intrinsics.areEqual(this.time, forecastTimeStep.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, forecastTimeStep.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes as hash(time) * 31 + hash(data), calling hashCode on both
        // fields without null checks because the constructor rejects input where either key was
        // absent.
        return (this.time.hashCode() * 31) + this.data.hashCode();
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.api.elvilin.ForecastTimeStep", INSTANCE, 2);
            // The false flag makes both elements required, and the constructor enforces this by
            // throwing when an element's bit is clear.
            serialDesc.addElement("time", false);
            serialDesc.addElement("data", false);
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
            // Array order follows element indices 0 and 1 as registered in the descriptor.
            return new KSerializer[]{OffsetDateTimeSerializer.INSTANCE, TimeStepData.Serializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Object data;
            int seen1;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            OffsetDateTime time = null;
            // Sequential mode reads time and then data once each and sets seen1 to 3, meaning bits
            // 1 and 2 are both set.
            if (input.decodeSequentially()) {
                time = (OffsetDateTime) input.decodeSerializableElement(desc, 0, OffsetDateTimeSerializer.INSTANCE, null);
                data = input.decodeSerializableElement(desc, 1, TimeStepData.Serializer.INSTANCE, null);
                seen1 = 3;
            } else {
                data = null;
                seen1 = 0;
                boolean reading = true;
                // Keys may arrive in any order, and each one ORs its bit into seen1: only "time"
                // gives 1, only "data" gives 2, and both give 3.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        time = (OffsetDateTime) input.decodeSerializableElement(desc, 0, OffsetDateTimeSerializer.INSTANCE, time);
                        seen1 |= 1;
                    } else if (index == 1) {
                        data = input.decodeSerializableElement(desc, 1, TimeStepData.Serializer.INSTANCE, data);
                        seen1 |= 2;
                    } else {
                        // An index outside 0..1 stops decoding by throwing c_2 with that index.
                        throw new c_2(index);
                    }
                }
            }
            // endStructure runs before the constructor, so a missing key is reported only after
            // the whole object has been read.
            input.endStructure(desc);
            return new ForecastTimeStep(seen1, time, (TimeStepData) data);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ForecastTimeStep forecastTimeStep = (ForecastTimeStep) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(forecastTimeStep, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // There is no shouldEncodeElementDefault check here because neither element is
            // optional, so both are written on every call.
            output.encodeSerializableElement(desc, 0, OffsetDateTimeSerializer.INSTANCE, forecastTimeStep.time);
            output.encodeSerializableElement(desc, 1, TimeStepData.Serializer.INSTANCE, forecastTimeStep.data);
            output.endStructure(desc);
        }
    }

    // Bits in seen1 mark which properties were present in the decoded input.
    public ForecastTimeStep(int seen1, OffsetDateTime offsetDateTime, TimeStepData timeStepData) {
        // The checks run in field order, so when both keys are absent the error names "time".
        if ((seen1 & 1) == 0) {
            throw new c_2("time");
        }
        this.time = offsetDateTime;
        if ((seen1 & 2) == 0) {
            throw new c_2("data");
        }
        this.data = timeStepData;
    }
}
