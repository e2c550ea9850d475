/*
 * Wraps one required ForecastTimeInstant under the key "details" and supplies the serializer that
 * reads and writes it as a one-element structure. The nested object is delegated both ways to
 * ForecastTimeInstant.Serializer.INSTANCE. Decoding records in a bit mask whether element 0 was
 * seen, and the constructor refuses the result when it was not. equals and hashCode depend on
 * details alone.
 */
package com.bravetor.glanceweather.data.api.elvilin;

import kotlin.jvm.internal.Intrinsics;

import c5.b_2;
import c5.c_2;
import c5.g_2;

import d5.e_2;

import e5.d_2;

import f5.o0_2;
import f5.p0_2;
import f5.v_2;

/**
 * API response model from the MET Norway forecast API.
 */
@g_2
public final class DataInstant {
    public static final Companion Companion = new Companion(null);
    public final ForecastTimeInstant details;

    public static final class Companion {
        public Companion(l4.f_2 marker) {
        }

        /**
         * Hands out the shared Serializer instance.
         */
        public final b_2<DataInstant> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion() {
        }
    }

    public static final class Serializer implements v_2 {
        public static final Serializer INSTANCE;
        public static final e_2 descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // One element, named details. The false passed to h on the next line marks it
            // required, so an input without details fails in the constructor.
            o0_2 generatedDescriptor = new o0_2("com.bravetor.glanceweather.data.api.elvilin.DataInstant", serializer, 1);
            generatedDescriptor.h("details", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public Object c(d_2 decoder) {
            Object details;
            int presentFields;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            e_2 serialDescriptor = descriptor;
            e5.b_2 input = decoder.c(serialDescriptor);
            // When input.x() is true, element 0 is read directly by position and counted as
            // present (mask 1). Otherwise a loop asks input.B for each next index.
            if (input.x()) {
                details = input.u(serialDescriptor, 0, ForecastTimeInstant.Serializer.INSTANCE, null);
                presentFields = 1;
            } else {
                boolean reading = true;
                details = null;
                // One bit per field that was read
                int readFields = 0;
                while (reading) {
                    int index = input.B(serialDescriptor);
                    // -1 ends the loop. Any index other than 0 throws c_2 with that index, which
                    // stops decoding.
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        throw new c_2(index);
                    } else {
                        // The earlier details value is passed back in when the element appears
                        // again.
                        details = input.u(serialDescriptor, 0, ForecastTimeInstant.Serializer.INSTANCE, details);
                        readFields |= 1;
                    }
                }
                presentFields = readFields;
            }
            // The structure is closed before construction, so a missing details element is
            // reported only after the whole object has been read.
            input.b(serialDescriptor);
            // Example: an empty input object leaves readFields at 0, and the constructor throws
            // for details.
            return new DataInstant(presentFields, (ForecastTimeInstant) details);
        }

        @Override
        public e_2 a() {
            return descriptor;
        }

        @Override
        public void d(e5.e_2 encoder, Object object) {
            DataInstant value = (DataInstant) object;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            e_2 serialDescriptor = descriptor;
            e5.c_2 output = encoder.c(serialDescriptor);
            // details is written unconditionally; nothing here skips a null value.
            output.e(serialDescriptor, 0, ForecastTimeInstant.Serializer.INSTANCE, value.details);
            output.b(serialDescriptor);
        }

        @Override
        public b_2[] e() {
            // A single child serializer, matching element 0.
            return new b_2[]{ForecastTimeInstant.Serializer.INSTANCE};
        }

        @Override
        public b_2[] b() {
            return p0_2.a;
        }
    }

    /**
     * Only bit 0 of presentFields is checked; when it is clear, construction throws c_2 naming the
     * details key.
     */
    public DataInstant(int presentFields, ForecastTimeInstant details) {
        if ((presentFields & 1) == 0) {
            throw new c_2("details");
        }
        this.details = details;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataInstant)) {
            return false;
        }
        return Intrinsics.areEqual(this.details, ((DataInstant) obj).details);
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares only details.
        return this.details.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DataInstant(details=");
        builder.append(this.details);
        builder.append(')');
        return builder.toString();
    }
}
