/*
 * Holds a wind speed series: a unit string read from the "uom" key, a list of DoubleValue entries,
 * and an expectedUnit that falls back to "wmoUnit:km_h-1" when absent. WindSpeedsSerializer
 * decodes into a bitmask of the elements it saw and passes it to the masked constructor, which
 * rejects input lacking uom or values. Encoding writes the two required elements, then
 * expectedUnit only when it differs from that default or the encoder asks for it. The Companion
 * hands out the single serializer instance.
 */
package com.bravetor.glanceweather.data.api.noaa;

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

import java.util.List;

/**
 * NOAA wind speed series: the unit of measure ("uom") and its values.
 */
@g_2
public final class WindSpeeds {

    /**
     * Serialized under the name "uom", not "unit", as registered first in the descriptor.
     */
    public final String unit;

    public final List<DoubleValue> values;

    /**
     * Optional on input: when bit value 4 of seen1 is clear, the constructor stores
     * "wmoUnit:km_h-1" instead of the argument.
     */
    public final String expectedUnit;

    // Used by the generated serializer; seen1 has one bit per field that was read.
    public WindSpeeds(int seen1, String unit, List<DoubleValue> values, String expectedUnit) {
        // Checks run in element order, so a stream lacking both uom and values fails on uom first;
        // seen1 = 3 (uom and values read) passes both and takes the default unit.
        if ((seen1 & 1) == 0) {
            throw new c_2("uom");
        }
        this.unit = unit;
        if ((seen1 & 2) == 0) {
            throw new c_2("values");
        }
        this.values = values;
        if ((seen1 & 4) == 0) {
            this.expectedUnit = "wmoUnit:km_h-1";
        } else {
            this.expectedUnit = expectedUnit;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WindSpeeds)) return false;

        WindSpeeds otherWindSpeeds = (WindSpeeds)other;

        // Only unit and values are compared here and hashed below, so two instances differing just
        // in expectedUnit are equal.
        if (!Intrinsics.areEqual(unit, otherWindSpeeds.unit)) return false;
        if (!Intrinsics.areEqual(values, otherWindSpeeds.values)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return 31 * unit.hashCode() + values.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("WindSpeeds(unit=").append(unit).append(", values=").append(values)
                .append(')').toString();
    }

    /**
     * INSTANCE is set by its field initializer before the static block runs, so the descriptor is
     * built with a non-null instance.
     */
    public static final class WindSpeedsSerializer implements v_2 {

        public static final WindSpeedsSerializer INSTANCE = new WindSpeedsSerializer();

        public static final e_2 descriptor;

        /**
         * On the dec.x() path all three elements are read in index order; otherwise indexes from
         * dec.B are handled until -1, each ORing its bit into mask, and any index above 2 throws
         * c_2.
         */
        @Override
        public Object c(d_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            e_2 descriptor = WindSpeedsSerializer.descriptor;
            int mask = 0;

            String expectedUnit;
            List values;
            String unit;
            int seen1;
            e5.b_2 dec = decoder.c(descriptor);
            if (dec.x()) {
                unit = dec.j(descriptor, 0);
                values = (List) dec.u(descriptor, 1, new f5.e_2<>(
                        DoubleValue.DoubleValueSerializer.INSTANCE, 0), null);
                expectedUnit = dec.j(descriptor, 2);
                // 7 = 1|2|4, so on this path the optional expectedUnit also counts as read.
                seen1 = 7;
            } else {
                boolean reading = true;
                unit = null;
                values = null;

                expectedUnit = null;
                while (reading) {
                    int index = dec.B(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    throw new c_2(index);
                                }

                                expectedUnit = dec.j(descriptor, 2);
                                mask |= 4;
                            } else {
                                // The list read so far, null the first time, goes back in as the
                                // last argument.
                                values = (List) dec.u(descriptor, 1, new f5.e_2<>(
                                        DoubleValue.DoubleValueSerializer.INSTANCE, 0), values);
                                mask |= 2;
                            }
                        } else {
                            unit = dec.j(descriptor, 0);
                            mask |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }

                seen1 = mask;
            }

            dec.b(descriptor);
            return new WindSpeeds(seen1, unit, values, expectedUnit);
        }

        @Override
        public void d(e5.e_2 encoder, Object value) {
            WindSpeeds windSpeeds = (WindSpeeds) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(windSpeeds, "value");
            e_2 descriptor = WindSpeedsSerializer.descriptor;

            e5.c_2 encoder1 = encoder.c(descriptor);
            encoder1.i(descriptor, 0, windSpeeds.unit);
            encoder1.e(descriptor, 1, new f5.e_2<>(
                    DoubleValue.DoubleValueSerializer.INSTANCE, 0), windSpeeds.values);
            // expectedUnit is skipped while it holds the default, unless the encoder wants defaults
            boolean endCond = encoder1.z(descriptor, 2) || !Intrinsics.areEqual(windSpeeds.expectedUnit,
                    "wmoUnit:km_h-1");
            if (endCond) {
                encoder1.i(descriptor, 2, windSpeeds.expectedUnit);
            }

            encoder1.b(descriptor);
        }

        @Override
        public e_2 a() {
            return descriptor;
        }

        @Override
        public b_2[] b() {
            return p0_2.a;
        }

        /**
         * Element serializers in descriptor order: the same a1_2.b at both string slots, 0 and 2,
         * and the DoubleValue list serializer at slot 1.
         */
        @Override
        public b_2[] e() {
            return new b_2[] {a1_2.b,
                    new f5.e_2<>(DoubleValue.DoubleValueSerializer.INSTANCE, 0),
                    a1_2.b
            };
        }

        static {
            // 3 is the element count; each h call adds a name in index order, and its flag is true
            // only for expectedUnit, the one element with a default.
            o0_2 serialDescriptor =
                    new o0_2(
                            "com.bravetor.glanceweather.data.api.noaa.WindSpeeds",
                            INSTANCE,3);
            serialDescriptor.h("uom", false);
            serialDescriptor.h("values", false);
            serialDescriptor.h("expectedUnit", true);
            descriptor = serialDescriptor;

        }
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion() {}

        public final b_2<WindSpeeds> serializer() {
            return WindSpeedsSerializer.INSTANCE;
        }
        /**
         * The marker is ignored; this overload, used by the static Companion field, just delegates
         * to the no-arg constructor.
         */
        public Companion(l4.f_2 $constructor_marker) {
            this();
        }
    }
}
