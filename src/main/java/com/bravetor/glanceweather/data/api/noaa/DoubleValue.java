/*
 * Holds one double reading together with the ValidTime it applies to. It carries its own
 * serializer, which reads and writes those two fields as a structure with value at index 0 and
 * validTime at index 1. The decoder collects the fields into locals and records each one it saw as
 * a bit in an int mask. It passes that mask to the constructor, which throws and names the first
 * field that is absent. equals, hashCode and toString all go through getValue() and validTime, so
 * the boxed Double is what gets compared.
 */
package com.bravetor.glanceweather.data.api.noaa;

import kotlin.jvm.internal.Intrinsics;

import c5.b_2;
import c5.c_2;
import c5.g_2;

import e5.d_2;

import f5.o0_2;
import f5.p0_2;
import f5.q_2;
import f5.v_2;

import validtime.TimedValue;
import validtime.ValidTimeSerializer;

@g_2
public final class DoubleValue implements TimedValue<Double> {
    public static final Companion Companion = new Companion(null);

    public final double value;
    public final ValidTime validTime;

    /**
     * seen is a bit mask from the decoder: bit 1 means value was read and bit 2 means validTime
     * was. With seen = 2, the first check finds (2 & 1) == 0 and throws naming value before any
     * field is assigned.
     */
    public DoubleValue(int seen, double value, ValidTime validTime) {
        if ((seen & 1) == 0) {
            throw new c_2("value");
        }
        this.value = value;
        if ((seen & 2) == 0) {
            throw new c_2("validTime");
        }
        this.validTime = validTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleValue)) {
            return false;
        }
        DoubleValue doubleValue = (DoubleValue) obj;
        // getValue() boxes the value, so the comparison uses Double.equals: NaN equals NaN, while
        // 0.0 and -0.0 are unequal.
        return Intrinsics.areEqual(getValue(), doubleValue.getValue()) && Intrinsics.areEqual(this.validTime, doubleValue.validTime);
    }

    @Override
    public int hashCode() {
        // Computes 31 * (value's hash) + validTime's hash, which folds the fields in the same
        // order that equals compares them.
        return this.validTime.hashCode() + (getValue().hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DoubleValue(value=");
        builder.append(getValue().doubleValue());
        builder.append(", validTime=");
        builder.append(this.validTime);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public ValidTime getValidTime() {
        return this.validTime;
    }

    @Override
    public Double getValue() {
        return this.value;
    }


    public static final class Companion {
        public Companion() {
        }

        /**
         * Reached from the static field's new Companion(null); the argument is never read.
         */
        public Companion(l4.f_2 marker) {
            this();
        }

        public final b_2<DoubleValue> serializer() {
            return DoubleValueSerializer.INSTANCE;
        }
    }

    public static final class DoubleValueSerializer implements v_2 {
        public static final DoubleValueSerializer INSTANCE;
        public static final d5.e_2 descriptor;

        static {
            // The serializer instance is created and stored before the descriptor, so the
            // descriptor can be built with it.
            DoubleValueSerializer serializer = new DoubleValueSerializer();
            INSTANCE = serializer;
            o0_2 serialDescriptor = new o0_2("com.bravetor.glanceweather.data.api.noaa.DoubleValue", serializer, 2);
            // Names are registered in index order, value as 0 and validTime as 1. The indices used
            // by d and c, and the order of the array from e, must match this.
            serialDescriptor.h("value", false);
            serialDescriptor.h("validTime", false);
            descriptor = serialDescriptor;
        }

        @Override
        public d5.e_2 a() {
            return descriptor;
        }

        @Override
        public b_2[] e() {
            return new b_2[]{q_2.b, ValidTimeSerializer.INSTANCE};
        }

        @Override
        public b_2[] b() {
            return p0_2.a;
        }

        @Override
        public void d(e5.e_2 encoder, Object obj) {
            DoubleValue doubleValue = (DoubleValue) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(doubleValue, "value");
            d5.e_2 desc = descriptor;
            e5.c_2 composite = encoder.c(desc);
            // Writes both fields in descriptor index order, then calls composite.b with the same
            // descriptor, as the decoder also does after its last read.
            composite.h(desc, 0, doubleValue.getValue());
            composite.e(desc, 1, ValidTimeSerializer.INSTANCE, doubleValue.validTime);
            composite.b(desc);
        }

        @Override
        public Object c(d_2 decoder) {
            int seen;
            double value;
            Object validTime;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            d5.e_2 desc = descriptor;
            e5.b_2 composite = decoder.c(desc);
            // When x() is true, each field is read once at its fixed index and the mask is set to
            // 3, both bits, without checking what arrived.
            if (composite.x()) {
                value = composite.s(desc, 0);
                validTime = composite.u(desc, 1, ValidTimeSerializer.INSTANCE, (Object) null);
                seen = 3;
            } else {
                double readValue = 0.0d;
                boolean reading = true;
                seen = 0;
                Object readValidTime = null;
                while (reading) {
                    // B yields the next field index, and -1 ends the loop. Any index other than 0
                    // or 1 throws with that index. A repeated field is read again: the later value
                    // replaces readValue, and the earlier validTime is passed to u.
                    int index = composite.B(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        readValue = composite.s(desc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        readValidTime = composite.u(desc, 1, ValidTimeSerializer.INSTANCE, readValidTime);
                        seen |= 2;
                    } else {
                        throw new c_2(index);
                    }
                }
                value = readValue;
                validTime = readValidTime;
            }
            composite.b(desc);
            // Absent fields leave value at 0.0 and validTime null, but the constructor rejects
            // them by their mask bits before storing either.
            return new DoubleValue(seen, value, (ValidTime) validTime);
        }
    }
}
