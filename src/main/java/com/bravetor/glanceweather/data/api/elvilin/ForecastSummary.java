/*
 * Carries one required string, read and written under the serial key "symbol_code" while the Java
 * field is symbolCode. Serializer.INSTANCE decodes element 0 through input.j and casts it to
 * String, tracks its presence in a bit mask, and hands both to the constructor, which throws when
 * the element never appeared. Encoding writes the string through output.i. equals, hashCode and
 * toString use symbolCode alone.
 */
package com.bravetor.glanceweather.data.api.elvilin;

import kotlin.jvm.internal.Intrinsics;

import c5.b_2;
import c5.c_2;
import c5.g_2;

import d5.e_2;

import e5.d_2;

import f5.a1_2;
import f5.o0_2;
import f5.p0_2;
import f5.v_2;

/**
 * API response model from the MET Norway forecast API.
 */
@g_2
public final class ForecastSummary {
    public static final Companion Companion = new Companion(null);
    public final String symbolCode;

    public static final class Companion {
        public Companion(l4.f_2 marker) {
        }

        /**
         * Hands out the shared Serializer instance.
         */
        public final b_2<ForecastSummary> serializer() {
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
            o0_2 generatedDescriptor = new o0_2("com.bravetor.glanceweather.data.api.elvilin.ForecastSummary", serializer, 1);
            // The serial key "symbol_code" differs from the field name symbolCode; renaming either
            // one does not affect the other.
            generatedDescriptor.h("symbol_code", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public Object c(d_2 decoder) {
            Object symbolCode;
            int presentFields;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            e_2 serialDescriptor = descriptor;
            e5.b_2 input = decoder.c(serialDescriptor);
            // When input.x() is true, element 0 is read by position and counted as present (mask
            // 1). Otherwise the loop reads indices from input.B until -1.
            if (input.x()) {
                symbolCode = input.j(serialDescriptor, 0);
                presentFields = 1;
            } else {
                boolean reading = true;
                symbolCode = null;
                // One bit per field that was read
                int readFields = 0;
                while (reading) {
                    int index = input.B(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        // An index other than 0 or -1 throws c_2 with that index.
                        throw new c_2(index);
                    } else {
                        // A repeated element overwrites the earlier string.
                        symbolCode = input.j(serialDescriptor, 0);
                        readFields |= 1;
                    }
                }
                presentFields = readFields;
            }
            input.b(serialDescriptor);
            // Example: a body lacking symbol_code leaves readFields at 0, and the constructor
            // throws naming "symbol_code".
            return new ForecastSummary(presentFields, (String) symbolCode);
        }

        @Override
        public e_2 a() {
            return descriptor;
        }

        @Override
        public void d(e5.e_2 encoder, Object object) {
            ForecastSummary value = (ForecastSummary) object;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            e_2 serialDescriptor = descriptor;
            e5.c_2 output = encoder.c(serialDescriptor);
            // The string is written unconditionally as element 0.
            output.i(serialDescriptor, 0, value.symbolCode);
            output.b(serialDescriptor);
        }

        @Override
        public b_2[] e() {
            // a1_2.b is the child serializer for element 0, the same one listed for
            // TimezoneResponse's single string element.
            return new b_2[]{a1_2.b};
        }

        @Override
        public b_2[] b() {
            return p0_2.a;
        }
    }

    /**
     * The exception names the serial key rather than the field name, so error messages match the
     * input format.
     */
    public ForecastSummary(int presentFields, String symbolCode) {
        if ((presentFields & 1) == 0) {
            throw new c_2("symbol_code");
        }
        this.symbolCode = symbolCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForecastSummary)) {
            return false;
        }
        return Intrinsics.areEqual(this.symbolCode, ((ForecastSummary) obj).symbolCode);
    }

    @Override
    public int hashCode() {
        // Agrees with equals, which compares only symbolCode.
        return this.symbolCode.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ForecastSummary(symbolCode=");
        builder.append(this.symbolCode);
        builder.append(')');
        return builder.toString();
    }
}
