/*
 * Describes the one-hour outlook block as two required parts: a ForecastSummary under "summary"
 * and a ForecastTimePeriod under "details", whose own serializer handles the optional
 * precipitation amount. The nested Serializer decodes both keys in any order and tracks them in a
 * two-bit mask. The three-argument constructor then throws c_2 naming the first missing key.
 * TimeStepData reaches this class through a NullableSerializer, so the whole block may be absent,
 * but once it is present both of its parts must be there.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class Next1hours {
    public static final Companion Companion = new Companion(null);
    /**
     * Required: a block with "details" but no "summary" fails in the constructor.
     */
    public final ForecastSummary summary;
    /**
     * Never null after decoding, though its precipitationAmount may be; an empty details object
     * decodes to a ForecastTimePeriod with a null amount.
     */
    public final ForecastTimePeriod details;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        public final KSerializer<Next1hours> serializer() {
            return Serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return "Next1hours(summary=" + this.summary + ", details=" + this.details + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Next1hours)) {
            return false;
        }
        Next1hours next1hours = (Next1hours) other;
        if (!Intrinsics.areEqual(this.summary, next1hours.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, next1hours.details)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes hash(summary) * 31 + hash(details); details with a null amount still hashes
        // consistently because ForecastTimePeriod maps that case to 0.
        return (this.summary.hashCode() * 31) + this.details.hashCode();
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.api.elvilin.Next1hours", INSTANCE, 2);
            // Both elements are flagged required, so input may not omit either one.
            serialDesc.addElement("summary", false);
            serialDesc.addElement("details", false);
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
            // Serializer order matches index 0 (summary) and index 1 (details) as registered in
            // the static block.
            return new KSerializer[]{ForecastSummary.Serializer.INSTANCE, ForecastTimePeriod.Serializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Object details;
            int seen1;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            Object summary = null;
            // Sequential mode decodes summary and then details once each and marks both bits,
            // giving seen1 3.
            if (input.decodeSequentially()) {
                summary = input.decodeSerializableElement(desc, 0, ForecastSummary.Serializer.INSTANCE, null);
                details = input.decodeSerializableElement(desc, 1, ForecastTimePeriod.Serializer.INSTANCE, null);
                seen1 = 3;
            } else {
                details = null;
                seen1 = 0;
                boolean reading = true;
                // Otherwise keys are taken in input order until the -1 end marker; "details"
                // before "summary" still ends with seen1 3 once both have been read.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        summary = input.decodeSerializableElement(desc, 0, ForecastSummary.Serializer.INSTANCE, summary);
                        seen1 |= 1;
                    } else if (index == 1) {
                        details = input.decodeSerializableElement(desc, 1, ForecastTimePeriod.Serializer.INSTANCE, details);
                        seen1 |= 2;
                    } else {
                        // Any index above 1 is not in the descriptor and stops decoding by
                        // throwing c_2 with that index.
                        throw new c_2(index);
                    }
                }
            }
            input.endStructure(desc);
            return new Next1hours(seen1, (ForecastSummary) summary, (ForecastTimePeriod) details);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            Next1hours next1hours = (Next1hours) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(next1hours, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Both parts are written unconditionally in index order; only the amount nested inside
            // details can be skipped as a default.
            output.encodeSerializableElement(desc, 0, ForecastSummary.Serializer.INSTANCE, next1hours.summary);
            output.encodeSerializableElement(desc, 1, ForecastTimePeriod.Serializer.INSTANCE, next1hours.details);
            output.endStructure(desc);
        }
    }

    // Bits in seen1 mark which properties were present in the decoded input.
    public Next1hours(int seen1, ForecastSummary forecastSummary, ForecastTimePeriod forecastTimePeriod) {
        // Example: seen1 2 (only details seen) fails here naming "summary", while seen1 1 passes
        // this check and fails at the next one naming "details".
        if ((seen1 & 1) == 0) {
            throw new c_2("summary");
        }
        this.summary = forecastSummary;
        if ((seen1 & 2) == 0) {
            throw new c_2("details");
        }
        this.details = forecastTimePeriod;
    }
}
