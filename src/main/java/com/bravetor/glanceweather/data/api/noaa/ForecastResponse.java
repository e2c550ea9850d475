/*
 * Wraps the forecast body in a single properties field. It serializes that field as a one-element
 * structure whose only element, index 0, is handled by
 * ForecastProperties.ForecastPropertiesSerializer. Decoding reads the element, records bit 1 when
 * it appears, and the constructor throws naming properties if the bit is missing. Equality,
 * hashing and toString delegate to the wrapped ForecastProperties.
 */
package com.bravetor.glanceweather.data.api.noaa;

import kotlin.jvm.internal.Intrinsics;

import c5.b_2;
import c5.c_2;
import c5.g_2;

import d5.e_2;

import e5.d_2;

import f5.o0_2;
import f5.p0_2;
import f5.v_2;

@g_2
public final class ForecastResponse {
    public static final Companion Companion = new Companion(null);
    public final ForecastProperties properties;

    /**
     * seen must have bit 1 set. A decode that reaches -1 without ever seeing index 0 passes 0
     * here, and construction fails.
     */
    public ForecastResponse(int seen, ForecastProperties forecastProperties) {
        if ((seen & 1) == 0) {
            throw new c_2("properties");
        }
        this.properties = forecastProperties;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForecastResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.properties, ((ForecastResponse) obj).properties);
    }

    @Override
    public int hashCode() {
        // Returns the properties hash directly, with no 31 factor, because there is only one
        // field.
        return this.properties.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ForecastResponse(properties=");
        builder.append(this.properties);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(l4.f_2 marker) {
        }

        public final b_2<ForecastResponse> serializer() {
            return ForecastResponseSerializer.INSTANCE;
        }
    }

    public static final class ForecastResponseSerializer implements v_2 {
        /**
         * Assigned before the static block runs, because static initializers execute in textual
         * order, so the descriptor is built with a non-null INSTANCE.
         */
        public static final ForecastResponseSerializer INSTANCE = new ForecastResponseSerializer();
        public static final d5.e_2 descriptor;

        static {
            o0_2 serialDescriptor = new o0_2("com.bravetor.glanceweather.data.api.noaa.ForecastResponse", INSTANCE, 1);
            serialDescriptor.h("properties", false);
            descriptor = serialDescriptor;
        }

        @Override
        public e_2 a() {
            return descriptor;
        }

        @Override
        public b_2[] e() {
            return new b_2[]{ForecastProperties.ForecastPropertiesSerializer.INSTANCE};
        }

        @Override
        public b_2[] b() {
            return p0_2.a;
        }

        @Override
        public Object c(d_2 decoder) {
            Object properties;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            d5.e_2 desc = descriptor;
            e5.b_2 composite = decoder.c(desc);
            // An int used as the loop flag: 1 keeps the loop running and 0 stops it. It is not
            // consulted on the x() path.
            int reading = 1;
            if (composite.x()) {
                properties = composite.u(desc, 0, ForecastProperties.ForecastPropertiesSerializer.INSTANCE, (Object) null);
                // The x() path reads index 0 once and reports it as present with mask 1.
                seen = 1;
            } else {
                properties = null;
                int readSeen = 0;
                while (reading != 0) {
                    // Any index other than -1 or 0 throws with that index. A repeated 0 reads
                    // again, with the earlier properties passed to u.
                    int index = composite.B(desc);
                    if (index == -1) {
                        reading = 0;
                    } else if (index == 0) {
                        properties = composite.u(desc, 0, ForecastProperties.ForecastPropertiesSerializer.INSTANCE, properties);
                        readSeen |= 1;
                    } else {
                        throw new c_2(index);
                    }
                }
                seen = readSeen;
            }
            composite.b(desc);
            return new ForecastResponse(seen, (ForecastProperties) properties);
        }

        @Override
        public void d(e5.e_2 encoder, Object obj) {
            ForecastResponse value = (ForecastResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            d5.e_2 desc = descriptor;
            e5.c_2 composite = encoder.c(desc);
            // Writes the single element at index 0, then calls composite.b with the same
            // descriptor, matching the decoder's sequence.
            composite.e(desc, 0, ForecastProperties.ForecastPropertiesSerializer.INSTANCE, value.properties);
            composite.b(desc);
        }
    }
}
