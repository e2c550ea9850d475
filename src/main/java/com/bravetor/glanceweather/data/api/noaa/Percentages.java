/*
 * Models a unit-tagged series of percentage readings and converts it to and from a structured
 * format through the nested singleton Serializer. Deserialization accepts the keys "uom", "values"
 * and optional "expectedUnit" in any order and records which ones arrived as bits in a mask. That
 * mask is handed to the constructor, which rejects input missing either required key and fills in
 * "wmoUnit:percent" when expectedUnit is absent. Serialization writes the same keys and drops
 * expectedUnit while it still holds that default. Equality, hashing and toString look only at unit
 * and values.
 */
package com.bravetor.glanceweather.data.api.noaa;

import descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import generated.CollectionSerializer;
import generated.GeneratedSerializer;
import generated.PluginGeneratedSerialDescriptor;
import generated.PluginHelperInterfacesKt;
import generated.StringSerializer;

import intrinsics.Intrinsics;

import java.util.List;

import markers.DefaultConstructorMarker;

import serialization.FieldException;
import serialization.KSerializer;
import serialization.Serializable;

@Serializable
public final class Percentages {
    /**
     * Filled from the "uom" key, the descriptor's element 0.
     */
    public final String unit;
    public final List<IntValue> values;
    /**
     * Not used by equals, hashCode or toString, so two objects differing only here compare equal.
     */
    public final String expectedUnit;
    /**
     * Shared instance; its serializer() hands out Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * Assigned once in the static block below. The element indices 0, 1 and 2 used in
         * deserialize and serialize follow its order: uom, values, expectedUnit.
         */
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Array order must match the descriptor elements: a string for uom, a list of IntValue
            // for values, and a string for expectedUnit.
            return new KSerializer[]{stringSerializer, new CollectionSerializer<>(IntValue.Serializer.INSTANCE, 0), stringSerializer};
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
            Object values;
            int mask;
            Object unit;
            String expectedUnit;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // When the format reports that elements arrive in declaration order, all three are
            // read in one pass. The mask is then set to 7 (bits 1, 2 and 4), so the constructor
            // treats every key as present.
            if (composite.decodeSequentially()) {
                String decodedUnit = composite.decodeStringElement(descriptor, 0);
                Object decodedValues = composite.decodeSerializableElement(descriptor, 1, new CollectionSerializer<>(IntValue.Serializer.INSTANCE, 0), null);
                expectedUnit = composite.decodeStringElement(descriptor, 2);
                unit = decodedUnit;
                values = decodedValues;
                mask = 7;
            } else {
                boolean reading = true;
                String readExpectedUnit = null;
                mask = 0;
                Object readValues = null;
                String readUnit = null;
                // Asks for the next element index until the decoder returns -1, and each known
                // index sets its own bit. For example, input holding only uom and values ends with
                // mask 1 | 2 = 3.
                while (reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index == 1) {
                                // Passes any list already read as the previous value, so a
                                // repeated values key is handed the earlier result.
                                readValues = composite.decodeSerializableElement(descriptor, 1, new CollectionSerializer<>(IntValue.Serializer.INSTANCE, 0), readValues);
                                mask |= 2;
                            } else if (index != 2) {
                                // Any index other than 0, 1 or 2 has no matching element in the
                                // descriptor and aborts decoding.
                                throw new FieldException(index);
                            } else {
                                readExpectedUnit = composite.decodeStringElement(descriptor, 2);
                                mask |= 4;
                            }
                        } else {
                            readUnit = composite.decodeStringElement(descriptor, 0);
                            mask |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
                values = readValues;
                unit = readUnit;
                expectedUnit = readExpectedUnit;
            }
            // Closes the structure before the object is built, so a missing-field exception from
            // the constructor comes only after the input has been fully consumed.
            composite.endStructure(descriptor);
            return new Percentages(mask, (String) unit, (List) values, expectedUnit);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            Percentages percentages = (Percentages) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(percentages, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeStringElement(descriptor, 0, percentages.unit);
            composite.encodeSerializableElement(descriptor, 1, new CollectionSerializer<>(IntValue.Serializer.INSTANCE, 0), percentages.values);
            // Because expectedUnit is optional, it is written only when it differs from the
            // default or the format asks for defaults to be encoded. A stored "wmoUnit:percent" is
            // otherwise omitted, and the constructor restores it on the way back in.
            if (composite.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(percentages.expectedUnit, "wmoUnit:percent")) {
                composite.encodeStringElement(descriptor, 2, percentages.expectedUnit);
            }
            composite.endStructure(descriptor);
        }

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.api.noaa.Percentages", INSTANCE, 3);
            // The boolean marks an element as optional: uom and values are required, expectedUnit
            // is not.
            generatedDescriptor.addElement("uom", false);
            generatedDescriptor.addElement("values", false);
            generatedDescriptor.addElement("expectedUnit", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<Percentages> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // The mask flags which properties were present in the decoded input.
    public Percentages(int mask, String unit, List values, String expectedUnit) {
        // Bit 1 stands for uom, bit 2 for values and bit 4 for expectedUnit. With mask 3 both
        // checks pass and expectedUnit becomes "wmoUnit:percent"; with mask 1 the values check
        // throws.
        if ((mask & 1) == 0) {
            throw new FieldException("uom");
        }
        this.unit = unit;
        if ((mask & 2) == 0) {
            throw new FieldException("values");
        }
        this.values = values;
        if ((mask & 4) == 0) {
            this.expectedUnit = "wmoUnit:percent";
        } else {
            this.expectedUnit = expectedUnit;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so no separate null check is needed.
        if (!(obj instanceof Percentages)) {
            return false;
        }
        Percentages percentages = (Percentages) obj;
        if (!Intrinsics.areEqual(this.unit, percentages.unit)) {
            return false;
        }
        return Intrinsics.areEqual(this.values, percentages.values);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier over the same two fields equals compares, which keeps the
        // two consistent. It dereferences both fields, so they must be non-null here.
        return this.values.hashCode() + (this.unit.hashCode() * 31);
    }

    @Override
    public String toString() {
        // Leaves expectedUnit out of the text, in line with equals.
        return "Percentages(unit=" + this.unit + ", values=" + this.values + ')';
    }
}
