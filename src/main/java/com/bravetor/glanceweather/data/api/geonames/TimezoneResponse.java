/*
 * Holds the single required string element "timezoneId" from a timezone lookup and supplies the
 * serializer that reads and writes it. Decoding takes element 0 through input.j, casts it to
 * String, records its presence in a bit mask, and the constructor throws when it was absent.
 * Encoding writes the string through output.i between opening and closing the structure. equals,
 * hashCode and toString depend only on timezoneId.
 */
package com.bravetor.glanceweather.data.api.geonames;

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
 * API response model for a GeoNames timezone lookup (timezoneId).
 */
@g_2
public final class TimezoneResponse {
    public static final Companion Companion = new Companion(null);
    public final String timezoneId;

    public static final class Companion {
        public Companion(l4.f_2 marker) {
        }

        /**
         * Hands out the shared Serializer instance.
         */
        public final b_2<TimezoneResponse> serializer() {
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
            o0_2 generatedDescriptor = new o0_2("com.bravetor.glanceweather.data.api.geonames.TimezoneResponse", serializer, 1);
            // The serial key matches the field name; false marks it required.
            generatedDescriptor.h("timezoneId", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public Object c(d_2 decoder) {
            Object timezoneId;
            int presentFields;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            e_2 serialDescriptor = descriptor;
            e5.b_2 input = decoder.c(serialDescriptor);
            // When input.x() is true, element 0 is read by position and marked present (mask 1).
            // Otherwise indices come from input.B until -1.
            if (input.x()) {
                timezoneId = input.j(serialDescriptor, 0);
                presentFields = 1;
            } else {
                boolean reading = true;
                timezoneId = null;
                // One bit per field that was read
                int readFields = 0;
                while (reading) {
                    int index = input.B(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        // Any index other than 0 or -1 throws c_2 with that index, aborting the
                        // decode.
                        throw new c_2(index);
                    } else {
                        // A repeated timezoneId replaces the earlier one.
                        timezoneId = input.j(serialDescriptor, 0);
                        readFields |= 1;
                    }
                }
                presentFields = readFields;
            }
            input.b(serialDescriptor);
            // Example: a body without timezoneId leaves readFields at 0, and the constructor
            // throws naming "timezoneId".
            return new TimezoneResponse(presentFields, (String) timezoneId);
        }

        @Override
        public e_2 a() {
            return descriptor;
        }

        @Override
        public void d(e5.e_2 encoder, Object object) {
            TimezoneResponse value = (TimezoneResponse) object;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            e_2 serialDescriptor = descriptor;
            e5.c_2 output = encoder.c(serialDescriptor);
            // The string is always written as element 0.
            output.i(serialDescriptor, 0, value.timezoneId);
            output.b(serialDescriptor);
        }

        @Override
        public b_2[] e() {
            // a1_2.b is the child serializer for element 0.
            return new b_2[]{a1_2.b};
        }

        @Override
        public b_2[] b() {
            return p0_2.a;
        }
    }

    /**
     * Only bit 0 of presentFields is checked before the string is stored.
     */
    public TimezoneResponse(int presentFields, String timezoneId) {
        if ((presentFields & 1) == 0) {
            throw new c_2("timezoneId");
        }
        this.timezoneId = timezoneId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimezoneResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.timezoneId, ((TimezoneResponse) obj).timezoneId);
    }

    @Override
    public int hashCode() {
        // Agrees with equals, which compares only timezoneId.
        return this.timezoneId.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TimezoneResponse(timezoneId=");
        builder.append(this.timezoneId);
        builder.append(')');
        return builder.toString();
    }
}
