/*
 * Holds a subscription status together with a long timestamp as an immutable value, and converts
 * it to and from kotlinx.serialization's structured form. Serializer.INSTANCE, reached through
 * Companion.serializer(), writes status and then timestamp as elements 0 and 1. Reading passes
 * through the presence-checking constructor, so a record that lacks either element fails instead
 * of taking a default. equals, hashCode and toString all cover both fields, so two records match
 * only when status and timestamp are both equal.
 */
package com.bravetor.glanceweather.authorization;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import subscription.SubscriptionManager;

/**
 * The user's subscription status, cached together with a timestamp.
 */
@Serializable
public final class CachedSubscriptionStatus {
    /**
     * Shared companion whose serializer() is how callers get the serializer for this class.
     */
    public static final Companion Companion = new Companion(null);
    public final SubscriptionManager.SubscriptionStatus status;
    public final long timestamp;

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        /**
         * Returns the single Serializer instance, so every caller shares one descriptor.
         */
        public final KSerializer<CachedSubscriptionStatus> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion() {
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        /**
         * Describes two required elements, status at index 0 and timestamp at index 1; the indices
         * used in deserialize, serialize and childSerializers must follow this order.
         */
        public static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The serial name is the class's qualified name and the element count is 2, so adding
            // a field means changing this count and adding another addElement call.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.authorization.CachedSubscriptionStatus", serializer, 2);
            // false marks the element as not optional, which matches the MissingFieldException
            // checks in the mask constructor.
            generatedDescriptor.addElement("status", false);
            generatedDescriptor.addElement("timestamp", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            long timestamp;
            Object status;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // One bit per field that was read
            int presentFields = 0;
            Object decodedStatus = null;
            // In sequential mode both elements are read strictly in descriptor order without
            // asking for indices, so both count as present and the mask becomes 3 (binary 11).
            if (input.decodeSequentially()) {
                status = input.decodeSerializableElement(serialDescriptor, 0, EnumsKt.createSimpleEnumSerializer("com.bravetor.glanceweather.authorization.SubscriptionManager.SubscriptionStatus", SubscriptionManager.SubscriptionStatus.values()), null);
                timestamp = input.decodeLongElement(serialDescriptor, 1);
                presentFields = 3;
            } else {
                boolean reading = true;
                long decodedTimestamp = 0;
                while (reading) {
                    // Otherwise the input names the next element; -1 ends the structure, and any
                    // index other than 0 or 1 is rejected with UnknownFieldException.
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        if (index == 1) {
                            decodedTimestamp = input.decodeLongElement(serialDescriptor, 1);
                            presentFields |= 2;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        // The earlier decodedStatus is passed back in as the previous value when
                        // the status element appears again.
                        decodedStatus = input.decodeSerializableElement(serialDescriptor, 0, EnumsKt.createSimpleEnumSerializer("com.bravetor.glanceweather.authorization.SubscriptionManager.SubscriptionStatus", SubscriptionManager.SubscriptionStatus.values()), decodedStatus);
                        presentFields |= 1;
                    }
                }
                status = decodedStatus;
                timestamp = decodedTimestamp;
            }
            // endStructure is called only after all elements are consumed, and before the object
            // is built.
            input.endStructure(serialDescriptor);
            // Example: input with only a timestamp leaves presentFields at 2 (binary 10), so the
            // constructor throws MissingFieldException for status.
            return new CachedSubscriptionStatus(presentFields, (SubscriptionManager.SubscriptionStatus) status, timestamp);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            CachedSubscriptionStatus value = (CachedSubscriptionStatus) object;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            // Both elements are always written, in index order, between beginStructure and
            // endStructure.
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeSerializableElement(serialDescriptor, 0, EnumsKt.createSimpleEnumSerializer("com.bravetor.glanceweather.authorization.SubscriptionManager.SubscriptionStatus", SubscriptionManager.SubscriptionStatus.values()), value.status);
            output.encodeLongElement(serialDescriptor, 1, value.timestamp);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Order matches the descriptor: the enum serializer for element 0 and LongSerializer
            // for element 1.
            return new KSerializer[]{EnumsKt.createSimpleEnumSerializer("com.bravetor.glanceweather.authorization.SubscriptionManager.SubscriptionStatus", SubscriptionManager.SubscriptionStatus.values()), LongSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Used by deserialize. Bit 0 of presentFields stands for status and bit 1 for timestamp.
     * Status is checked first, so when both are missing the exception names status.
     */
    public CachedSubscriptionStatus(int presentFields, SubscriptionManager.SubscriptionStatus status, long timestamp) {
        if ((presentFields & 1) == 0) {
            throw new MissingFieldException("status");
        }
        this.status = status;
        if ((presentFields & 2) == 0) {
            throw new MissingFieldException("timestamp");
        }
        this.timestamp = timestamp;
    }

    /**
     * For code that builds a status directly; unlike the mask constructor, it rejects a null
     * status.
     */
    public CachedSubscriptionStatus(SubscriptionManager.SubscriptionStatus status, long timestamp) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedSubscriptionStatus)) {
            return false;
        }
        CachedSubscriptionStatus cachedSubscriptionStatus = (CachedSubscriptionStatus) obj;
        // The status check uses ==, which works as value equality because status is an enum
        // constant.
        return this.status == cachedSubscriptionStatus.status && this.timestamp == cachedSubscriptionStatus.timestamp;
    }

    @Override
    public int hashCode() {
        // Computes 31 times the status hash, plus the timestamp hash with its high 32 bits XORed
        // into the low 32. Example: timestamp 4294967301 (2^32 + 5) gives 4294967301 ^ 1 =
        // 4294967300, which truncates to 4.
        int hashCode = this.status.hashCode() * 31;
        long timestamp = this.timestamp;
        return hashCode + ((int) (timestamp ^ (timestamp >>> 32)));
    }

    @Override
    public String toString() {
        // Produces "CachedSubscriptionStatus(status=<status>, timestamp=<millis or whatever long
        // was stored>)".
        StringBuilder builder = new StringBuilder("CachedSubscriptionStatus(status=");
        builder.append(this.status);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        builder.append(')');
        return builder.toString();
    }
}
