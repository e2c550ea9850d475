/*
 * Holds one optional precipitation amount as a nullable Double and converts it to and from the key
 * "precipitation_amount" through the nested Serializer. Decoding reads the key if it is present
 * and passes a presence bitmask to the two-argument constructor, which stores null when the key
 * never appeared. Encoding writes the value unless it is null and the encoder does not ask for
 * defaults. Companion.serializer hands out the single Serializer instance, and equality and
 * hashing both compare only the one amount field.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.NullableSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class ForecastTimePeriod {
    public static final Companion Companion = new Companion(null);
    /**
     * Null both when the input lacked the key and when it held an explicit null; after decoding,
     * the two cases cannot be told apart.
     */
    public final Double precipitationAmount;

    /**
     * Builds a period with no amount, the same state that decoding an object without the key
     * produces.
     */
    public ForecastTimePeriod() {
        this.precipitationAmount = null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        public final KSerializer<ForecastTimePeriod> serializer() {
            return Serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return "ForecastTimePeriod(precipitationAmount=" + this.precipitationAmount + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForecastTimePeriod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.precipitationAmount, ((ForecastTimePeriod) other).precipitationAmount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Double amount = this.precipitationAmount;
        // A null amount hashes to 0, so two periods that are equal because both amounts are null
        // also share a hash, in line with equals through Intrinsics.areEqual.
        return amount == null ? 0 : amount.hashCode();
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.api.elvilin.ForecastTimePeriod", INSTANCE, 1);
            // The true flag marks the element optional, so deserialize may finish without it and
            // the constructor then falls back to null instead of failing.
            serialDesc.addElement("precipitation_amount", true);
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
            // Wrapping DoubleSerializer in NullableSerializer lets the element carry a null as
            // well as a number.
            return new KSerializer[]{new NullableSerializer(DoubleSerializer.INSTANCE)};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            int seen1;
            int reading = 1;
            int seen = 0;
            Double value;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // In sequential mode the format supplies every element in declared order, so the
            // single element is read once and its bit is set directly to 1.
            if (input.decodeSequentially()) {
                value = input.decodeNullableSerializableElement(desc, 0, DoubleSerializer.INSTANCE, null);
                seen1 = 1;
            } else {
                Double decoded = null;
                while (reading != 0) {
                    int index = input.decodeElementIndex(desc);
                    // -1 is the kotlinx.serialization marker for the end of the structure and
                    // stops the loop.
                    if (index == -1) {
                        reading = 0;
                    } else if (index == 0) {
                        // The value decoded so far is passed as the previous value, and bit 1 is
                        // ORed in so the constructor keeps whatever was read.
                        decoded = input.decodeNullableSerializableElement(desc, 0, DoubleSerializer.INSTANCE, decoded);
                        seen |= 1;
                    } else {
                        // Any index other than 0 and the end marker lies outside the one-element
                        // descriptor and is reported by throwing c_2 with that index.
                        throw new c_2(index);
                    }
                }
                value = decoded;
                seen1 = seen;
            }
            input.endStructure(desc);
            return new ForecastTimePeriod(seen1, value);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ForecastTimePeriod forecastTimePeriod = (ForecastTimePeriod) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(forecastTimePeriod, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Skips the key when the amount is null and shouldEncodeElementDefault returns false,
            // so re-decoding the output gives back the same null.
            if (output.shouldEncodeElementDefault(desc, 0) || forecastTimePeriod.precipitationAmount != null) {
                output.encodeNullableSerializableElement(desc, 0, DoubleSerializer.INSTANCE, forecastTimePeriod.precipitationAmount);
            }
            output.endStructure(desc);
        }
    }

    // Bits in seen1 mark which properties were present in the decoded input.
    public ForecastTimePeriod(int seen1, Double precipitationAmount) {
        // Example: input {} leaves seen1 at 0, so the amount is null whatever Double was passed;
        // input {"precipitation_amount": 0.4} gives seen1 1 and keeps 0.4.
        if ((seen1 & 1) == 0) {
            this.precipitationAmount = null;
        } else {
            this.precipitationAmount = precipitationAmount;
        }
    }
}
