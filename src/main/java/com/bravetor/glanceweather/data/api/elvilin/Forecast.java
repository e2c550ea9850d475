/*
 * Wraps the required "timeseries" element, a List of ForecastTimeStep, and supplies the serializer
 * that reads and writes it as a one-element structure. Each element read or write builds a fresh
 * f5.e_2 around ForecastTimeStep.Serializer.INSTANCE, and the decoded value is cast to List. A bit
 * mask tracks whether element 0 appeared, and the constructor rejects input without it. Equality
 * and hashing go by the list alone.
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

import java.util.List;

/**
 * API response model from the MET Norway forecast API.
 */
@g_2
public final class Forecast {
    public static final Companion Companion = new Companion(null);
    public final List<ForecastTimeStep> timeseries;

    public static final class Companion {
        public Companion(l4.f_2 marker) {
        }

        /**
         * Hands out the shared Serializer instance.
         */
        public final b_2<Forecast> serializer() {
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
            // One required element named timeseries; its index 0 is the only index the decode loop
            // accepts.
            o0_2 generatedDescriptor = new o0_2("com.bravetor.glanceweather.data.api.elvilin.Forecast", serializer, 1);
            generatedDescriptor.h("timeseries", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public Object c(d_2 decoder) {
            Object timeseries;
            int presentFields;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            e_2 serialDescriptor = descriptor;
            e5.b_2 input = decoder.c(serialDescriptor);
            // When input.x() is true, the list is read by position and marked present (mask 1).
            // Otherwise indices are pulled from input.B until -1.
            if (input.x()) {
                timeseries = input.u(serialDescriptor, 0, new f5.e_2(ForecastTimeStep.Serializer.INSTANCE, 0), null);
                presentFields = 1;
            } else {
                boolean reading = true;
                timeseries = null;
                // One bit per field that was read
                int readFields = 0;
                while (reading) {
                    int index = input.B(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        // Any index other than 0 or -1 throws c_2 with that index.
                        throw new c_2(index);
                    } else {
                        // The previous timeseries is passed in again if the element repeats; a new
                        // f5.e_2 wrapper is built on every call.
                        timeseries = input.u(serialDescriptor, 0, new f5.e_2(ForecastTimeStep.Serializer.INSTANCE, 0), timeseries);
                        readFields |= 1;
                    }
                }
                presentFields = readFields;
            }
            input.b(serialDescriptor);
            // Example: an input object with no timeseries key leaves readFields at 0, so this
            // constructor call throws for timeseries.
            return new Forecast(presentFields, (List) timeseries);
        }

        @Override
        public e_2 a() {
            return descriptor;
        }

        @Override
        public void d(e5.e_2 encoder, Object object) {
            Forecast value = (Forecast) object;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            e_2 serialDescriptor = descriptor;
            e5.c_2 output = encoder.c(serialDescriptor);
            // The list is always written, built with the same wrapper construction used for
            // reading.
            output.e(serialDescriptor, 0, new f5.e_2(ForecastTimeStep.Serializer.INSTANCE, 0), value.timeseries);
            output.b(serialDescriptor);
        }

        @Override
        public b_2[] e() {
            // The one child serializer, for element 0, built the same way as in c and d.
            return new b_2[]{new f5.e_2(ForecastTimeStep.Serializer.INSTANCE, 0)};
        }

        @Override
        public b_2[] b() {
            return p0_2.a;
        }
    }

    /**
     * Only bit 0 is examined. The list is stored as given, without copying or checking its items.
     */
    public Forecast(int presentFields, List timeseries) {
        if ((presentFields & 1) == 0) {
            throw new c_2("timeseries");
        }
        this.timeseries = timeseries;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Forecast)) {
            return false;
        }
        // Delegates to the list's own equals through areEqual, so two forecasts are equal when
        // their time steps are equal in order.
        return Intrinsics.areEqual(this.timeseries, ((Forecast) obj).timeseries);
    }

    @Override
    public int hashCode() {
        return this.timeseries.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Forecast(timeseries=");
        builder.append(this.timeseries);
        builder.append(')');
        return builder.toString();
    }
}
