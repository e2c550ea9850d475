/*
 * Holds a grid point's two integer coordinates and its cwa string, and serializes them as a
 * three-element structure at indices 0, 1 and 2. The coordinates are read with h and written with
 * B, both of which take int values. cwa is read with j and written with i, which take strings.
 * Decoding tracks which of the three fields arrived in a mask, and the constructor requires bits
 * 1, 2 and 4, so a missing coordinate cannot silently default to 0.
 */
package com.bravetor.glanceweather.data.api.noaa;

import kotlin.jvm.internal.Intrinsics;

import c5.b_2;
import c5.c_2;
import c5.g_2;

import d5.e_2;

import e5.d_2;

import f5.a0_2;
import f5.a1_2;
import f5.o0_2;
import f5.p0_2;
import f5.v_2;

/**
 * A class representing the grid properties of a grid point.
 */
@g_2
public final class GridPointProperties {

    public static final Companion Companion = new Companion(null);
    public final int gridX;
    public final int gridY;
    public final String cwa;

    /**
     * A mask of 7 means all three fields were read. For seen = 5 (gridX and cwa only), the gridY
     * check finds 5 & 2 == 0 and throws naming gridY.
     */
    public GridPointProperties(int seen, int gridX, int gridY, String cwa) {
        if ((seen & 1) == 0) {
            throw new c_2("gridX");
        }
        this.gridX = gridX;
        if ((seen & 2) == 0) {
            throw new c_2("gridY");
        }
        this.gridY = gridY;
        if ((seen & 4) == 0) {
            throw new c_2("cwa");
        }
        this.cwa = cwa;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridPointProperties)) {
            return false;
        }
        GridPointProperties gridPointProperties = (GridPointProperties) obj;
        // Compares the coordinates as ints with ==, and cwa with Intrinsics.areEqual, which falls
        // to String.equals.
        return this.gridX == gridPointProperties.gridX && this.gridY == gridPointProperties.gridY && Intrinsics.areEqual(this.cwa, gridPointProperties.cwa);
    }

    @Override
    public int hashCode() {
        // Computes (gridX * 31 + gridY) * 31 plus cwa's hash. For gridX = 2 and gridY = 3, the
        // coordinate part is (62 + 3) * 31 = 2015 before cwa's hash is added.
        return this.cwa.hashCode() + (((this.gridX * 31) + this.gridY) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GridPointProperties(gridX=");
        builder.append(this.gridX);
        builder.append(", gridY=");
        builder.append(this.gridY);
        builder.append(", cwa=");
        builder.append(this.cwa);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(l4.f_2 marker) {
        }

        public final b_2<GridPointProperties> serializer() {
            return GridPointPropertiesSerializer.INSTANCE;
        }
    }

    public static final class GridPointPropertiesSerializer implements v_2 {
        /**
         * Static initializers execute in textual order, so INSTANCE already exists when the static
         * block builds the descriptor with it.
         */
        public static final GridPointPropertiesSerializer INSTANCE = new GridPointPropertiesSerializer();
        public static final d5.e_2 descriptor;

        static {
            o0_2 serialDescriptor = new o0_2("com.bravetor.glanceweather.data.api.noaa.GridPointProperties", INSTANCE, 3);
            serialDescriptor.h("gridX", false);
            serialDescriptor.h("gridY", false);
            serialDescriptor.h("cwa", false);
            descriptor = serialDescriptor;
        }

        @Override
        public e_2 a() {
            return descriptor;
        }

        @Override
        public b_2[] e() {
            // Lists two int entries and then one string entry, one per index, in the same order as
            // the descriptor's names.
            return new b_2[]{a0_2.b, a0_2.b, a1_2.b};
        }

        @Override
        public b_2[] b() {
            return p0_2.a;
        }

        @Override
        public Object c(d_2 decoder) {
            int gridX;
            int gridY;
            int seen;
            String cwa;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            d5.e_2 desc = descriptor;
            e5.b_2 composite = decoder.c(desc);
            // The x() path reads the three elements in index order and sets the mask to 7.
            if (composite.x()) {
                gridX = composite.h(desc, 0);
                gridY = composite.h(desc, 1);
                cwa = composite.j(desc, 2);
                seen = 7;
            } else {
                int readSeen = 0;
                boolean reading = true;
                // The defaults 0, 0 and null survive only when a field is absent, and the
                // constructor then throws on its bit. So a coordinate of 0 in a built object
                // always came from the input.
                gridX = 0;
                int readGridY = 0;
                String readCwa = null;
                while (reading) {
                    int index = composite.B(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        gridX = composite.h(desc, 0);
                        readSeen |= 1;
                    } else if (index == 1) {
                        readGridY = composite.h(desc, 1);
                        readSeen |= 2;
                    } else if (index == 2) {
                        readCwa = composite.j(desc, 2);
                        readSeen |= 4;
                    } else {
                        // Indices beyond 2 throw with that index.
                        throw new c_2(index);
                    }
                }
                gridY = readGridY;
                seen = readSeen;
                cwa = readCwa;
            }
            composite.b(desc);
            return new GridPointProperties(seen, gridX, gridY, cwa);
        }

        @Override
        public void d(e5.e_2 encoder, Object obj) {
            GridPointProperties value = (GridPointProperties) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            d5.e_2 desc = descriptor;
            e5.c_2 composite = encoder.c(desc);
            // Writes gridX and gridY through B as ints at indices 0 and 1, and cwa through i as a
            // string at 2, then calls composite.b with the descriptor.
            composite.B(desc, 0, value.gridX);
            composite.B(desc, 1, value.gridY);
            composite.i(desc, 2, value.cwa);
            composite.b(desc);
        }
    }
}
