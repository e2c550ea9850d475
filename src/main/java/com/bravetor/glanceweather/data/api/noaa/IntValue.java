package com.bravetor.glanceweather.data.api.noaa;

import descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import generated.GeneratedSerializer;
import generated.IntSerializer;
import generated.PluginGeneratedSerialDescriptor;
import generated.PluginHelperInterfacesKt;

import intrinsics.Intrinsics;

import markers.DefaultConstructorMarker;

import serialization.FieldException;
import serialization.KSerializer;
import serialization.Serializable;

import timeseries.TimedValue;
import timeseries.ValidTimeSerializer;

/**
 * One integer reading tied to the time span it applies to. Both properties are required in the
 * serialized form.
 */
@Serializable
public final class IntValue implements TimedValue<Integer> {
    public final int value;
    public final ValidTime validTime;
    public static final Companion Companion = new Companion(null);

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // Order must follow the descriptor's indices: the int serializer for element 0, the
            // time serializer for element 1.
            return new KSerializer[]{IntSerializer.INSTANCE, ValidTimeSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            int value;
            Object validTime;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // When a format promises every element in declared order, the index loop is skipped
            // and the mask is set to 3, marking both properties present.
            if (composite.decodeSequentially()) {
                value = composite.decodeIntElement(descriptor, 0);
                validTime = composite.decodeSerializableElement(descriptor, 1, ValidTimeSerializer.INSTANCE, null);
                mask = 3;
            } else {
                validTime = null;
                int seen = 0;
                value = 0;
                boolean reading = true;
                while (reading) {
                    // An index of -1 means no elements remain. Elements may arrive in any order,
                    // and each one read sets its bit in the mask.
                    int index = composite.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index == 1) {
                                validTime = composite.decodeSerializableElement(descriptor, 1, ValidTimeSerializer.INSTANCE, validTime);
                                seen |= 2;
                            } else {
                                // Any index above 1 lies outside the descriptor and aborts
                                // decoding.
                                throw new FieldException(index);
                            }
                        } else {
                            value = composite.decodeIntElement(descriptor, 0);
                            seen |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
                // A missing property leaves its bit clear, so the constructor throws instead of
                // keeping the placeholder 0 or null.
                mask = seen;
            }
            composite.endStructure(descriptor);
            return new IntValue(mask, value, (ValidTime) validTime);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            IntValue intValue = (IntValue) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(intValue, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Both properties are always written because neither has a default that could be
            // omitted.
            composite.encodeIntElement(descriptor, 0, intValue.getValue().intValue());
            composite.encodeSerializableElement(descriptor, 1, ValidTimeSerializer.INSTANCE, intValue.validTime);
            composite.endStructure(descriptor);
        }

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.api.noaa.IntValue", INSTANCE, 2);
            // false marks each element as required. These strings are the keys expected in the
            // input.
            generatedDescriptor.addElement("value", false);
            generatedDescriptor.addElement("validTime", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<IntValue> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public ValidTime getValidTime() {
        return this.validTime;
    }

    @Override
    public Integer getValue() {
        return Integer.valueOf(this.value);
    }

    // The mask flags which properties were present in the decoded input.
    public IntValue(int mask, int value, ValidTime validTime) {
        // Bit 1 is value and bit 2 is validTime. For example, a mask of 2 fails here on "value"
        // even though validTime was read.
        if ((mask & 1) == 0) {
            throw new FieldException("value");
        }
        this.value = value;
        if ((mask & 2) == 0) {
            throw new FieldException("validTime");
        }
        this.validTime = validTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntValue)) {
            return false;
        }
        IntValue intValue = (IntValue) obj;
        if (getValue().intValue() != intValue.getValue().intValue()) {
            return false;
        }
        return Intrinsics.areEqual(this.validTime, intValue.validTime);
    }

    @Override
    public int hashCode() {
        // For example, value 5 with a validTime hash of 100 gives 5*31 + 100 = 255.
        return this.validTime.hashCode() + (getValue().hashCode() * 31);
    }

    @Override
    public String toString() {
        return "IntValue(value=" + getValue().intValue() + ", validTime=" + this.validTime + ')';
    }
}
