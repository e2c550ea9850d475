/*
 * Wraps a GridPointProperties in a single properties field and serializes it as a one-element
 * structure at index 0. The decoder uses one int both as its loop flag and as the presence mask.
 * The constructor throws naming properties when bit 1 is absent. equals, hashCode and toString
 * delegate to the wrapped properties.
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

/**
 * A class representing the grid point response.
 */
@g_2
public final class GridPointResponse {
    public static final Companion Companion = new Companion(null);
    public final GridPointProperties properties;

    /**
     * Rejects a seen value without bit 1, which is what the decoder passes when the input ends
     * before index 0 appears.
     */
    public GridPointResponse(int seen, GridPointProperties gridPointProperties) {
        if ((seen & 1) == 0) {
            throw new c_2("properties");
        }
        this.properties = gridPointProperties;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridPointResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.properties, ((GridPointResponse) obj).properties);
    }

    @Override
    public int hashCode() {
        // Delegates entirely to the properties hash, because there is only one field.
        return this.properties.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GridPointResponse(properties=");
        builder.append(this.properties);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(l4.f_2 marker) {
        }

        public final b_2<GridPointResponse> serializer() {
            return GridPointResponseSerializer.INSTANCE;
        }
    }

    public static final class GridPointResponseSerializer implements v_2 {
        /**
         * Static initializers execute in textual order, so INSTANCE is non-null when the static
         * block passes it to the descriptor.
         */
        public static final GridPointResponseSerializer INSTANCE = new GridPointResponseSerializer();
        public static final d5.e_2 descriptor;

        static {
            o0_2 serialDescriptor = new o0_2("com.bravetor.glanceweather.data.api.noaa.GridPointResponse", INSTANCE, 1);
            serialDescriptor.h("properties", false);
            descriptor = serialDescriptor;
        }

        @Override
        public e_2 a() {
            return descriptor;
        }

        @Override
        public b_2[] e() {
            return new b_2[]{GridPointProperties.GridPointPropertiesSerializer.INSTANCE};
        }

        @Override
        public b_2[] b() {
            return p0_2.a;
        }

        @Override
        public Object c(d_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            d5.e_2 desc = descriptor;
            e5.b_2 composite = decoder.c(desc);
            Object properties = null;
            // Serves as the loop flag while reading, then holds the seen-field mask
            int seen = 1;
            int readSeen = 0;
            // On the x() path, seen keeps its starting value of 1, which is exactly the mask for
            // the single field, so no separate assignment is needed. readSeen is not used on this
            // path.
            if (composite.x()) {
                properties = composite.u(desc, 0, GridPointProperties.GridPointPropertiesSerializer.INSTANCE, (Object) null);
            } else {
                while (seen != 0) {
                    // The loop runs until B returns -1, which clears seen. Index 0 reads
                    // properties and sets bit 1 in readSeen, and any other index throws with that
                    // index.
                    int index = composite.B(desc);
                    if (index == -1) {
                        seen = 0;
                    } else if (index == 0) {
                        properties = composite.u(desc, 0, GridPointProperties.GridPointPropertiesSerializer.INSTANCE, properties);
                        readSeen |= 1;
                    } else {
                        throw new c_2(index);
                    }
                }
                // Replaces the loop flag, which is 0 at this point, with the collected mask. If
                // index 0 never appeared, the mask stays 0 and the constructor throws.
                seen = readSeen;
            }
            composite.b(desc);
            return new GridPointResponse(seen, (GridPointProperties) properties);
        }

        @Override
        public void d(e5.e_2 encoder, Object obj) {
            GridPointResponse gridPointResponse = (GridPointResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(gridPointResponse, "value");
            d5.e_2 desc = descriptor;
            e5.c_2 composite = encoder.c(desc);
            // Writes properties at index 0 with GridPointPropertiesSerializer, then calls
            // composite.b with the same descriptor.
            composite.e(desc, 0, GridPointProperties.GridPointPropertiesSerializer.INSTANCE, gridPointResponse.properties);
            composite.b(desc);
        }
    }
}
