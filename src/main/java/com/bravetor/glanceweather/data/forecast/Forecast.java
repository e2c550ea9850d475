/*
 * Holds a forecast snapshot: a long updateTimestamp and the list of HourlyForecast entries taken
 * with it. Callers can build one directly with the two-argument constructor, while
 * ForecastSerializer decodes by recording which of the two elements it read in a bitmask and
 * passing that to the checked constructor, which throws unless both are present. Encoding writes
 * both elements on every call, the list through a list serializer wrapping
 * HourlyForecastSerializer.INSTANCE, so each hour goes through that class's serializer.
 */
package com.bravetor.glanceweather.data.forecast;

import kotlin.jvm.internal.Intrinsics;

import c5.b_2;
import c5.c_2;
import c5.g_2;

import d5.e_2;

import e5.d_2;

import f5.g0_2;
import f5.o0_2;
import f5.p0_2;
import f5.v_2;

import java.util.List;

@g_2
public final class Forecast {

    public final long updateTimestamp;

    public final List<HourlyForecast> hourlyForecasts;

    // Used by the generated serializer; seen1 has one bit per field that was read.
    public Forecast(int seen1, long updateTimestamp, List<HourlyForecast> hourlyForecasts) {
        // Both elements are required: seen1 = 1 (timestamp read, list missing) passes the first
        // check and throws c_2 with "hourlyForecasts".
        if ((seen1 & 1) == 0) {
            throw new c_2("updateTimestamp");
        }
        this.updateTimestamp = updateTimestamp;
        if ((seen1 & 2) == 0) {
            throw new c_2("hourlyForecasts");
        }
        this.hourlyForecasts = hourlyForecasts;
    }

    /**
     * Takes both values as given, with none of the presence checks above.
     */
    public Forecast(long updateTimestamp, List<HourlyForecast> hourlyForecasts) {
        this.updateTimestamp = updateTimestamp;
        this.hourlyForecasts = hourlyForecasts;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Forecast)) return false;

        Forecast otherForecast = (Forecast) other;

        if (updateTimestamp != otherForecast.updateTimestamp) return false;
        if (!Intrinsics.areEqual(hourlyForecasts, otherForecast.hourlyForecasts)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit timestamp into an int by XORing its high and low halves, as
        // Long.hashCode does; 0x0000000100000002 gives 1 ^ 2 = 3, then 31 * 3 plus the list hash.
        return 31 * (int) (updateTimestamp ^ updateTimestamp >>> 32) + hourlyForecasts.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("Forecast(updateTimestamp=").append(updateTimestamp)
                .append(", hourlyForecasts=").append(hourlyForecasts).append(')').toString();
    }

    public static final class ForecastSerializer implements v_2 {

        /**
         * On the dec.x() path both elements are read in order and seen1 becomes 3; otherwise
         * indexes from dec.B are handled until -1, any index other than 0 or 1 throwing c_2. If
         * index 0 never arrives, timestamp stays 0L only until the constructor throws on the clear
         * bit.
         */
        @Override
        public Object c(d_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            e_2 descriptor = ForecastSerializer.descriptor;
            long timestamp = 0L;
            Object forecasts = null;
            int mask = 0;
            boolean reading = true;
            e5.b_2 dec = decoder.c(descriptor);
            int seen1;
            if (dec.x()) {
                timestamp = dec.l(descriptor, 0);
                forecasts = dec.u(descriptor, 1, new f5.e_2<>(
                        HourlyForecast.HourlyForecastSerializer.INSTANCE, 0), null);
                seen1 = 3;
            } else {

                while (reading) {
                    int index = dec.B(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new c_2(index);
                            }

                            // The list read so far, null on the first occurrence, is passed back
                            // as the last argument.
                            forecasts = dec.u(descriptor, 1, new f5.e_2<>(
                                    HourlyForecast.HourlyForecastSerializer.INSTANCE, 0), forecasts);
                            mask |= 2;
                        } else {
                            timestamp = dec.l(descriptor, 0);
                            mask |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }

                seen1 = mask;
            }

            dec.b(descriptor);
            return new Forecast(seen1, timestamp, (List)forecasts);
        }

        @Override
        public void d(e5.e_2 encoder, Object value) {
            Forecast forecast = (Forecast) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(forecast, "value");
            e_2 descriptor = ForecastSerializer.descriptor;

            e5.c_2 encoder1 = encoder.c(descriptor);
            // No element here has a default, so unlike WindSpeeds there is no skip check; both are
            // written in index order.
            encoder1.n(descriptor, 0, forecast.updateTimestamp);
            encoder1.e(descriptor, 1, new f5.e_2<>(
                    HourlyForecast.HourlyForecastSerializer.INSTANCE, 0), forecast.hourlyForecasts);
            encoder1.b(descriptor);
        }

        @Override
        public b_2[] b() {
            return p0_2.a;
        }

        @Override
        public b_2[] e() {
            // Must line up with the descriptor: g0_2.b at slot 0 for the long timestamp, then the
            // HourlyForecast list serializer at slot 1.
            return new b_2[] {g0_2.b,
                    new f5.e_2<>(HourlyForecast.HourlyForecastSerializer.INSTANCE, 0)};
        }

        @Override
        public e_2 a() {
            return descriptor;
        }

        /**
         * Assigned in the static block below before descriptor, because the descriptor is built
         * from this instance.
         */
        public static final ForecastSerializer INSTANCE;

        public static final e_2 descriptor;

        static {
            ForecastSerializer forecastSerializer = new ForecastSerializer();
            INSTANCE = forecastSerializer;
            o0_2 serialDescriptor =
                    new o0_2("com.bravetor.glanceweather.data.forecast.Forecast",
                            forecastSerializer, 2);
            // Both flags are false, matching the constructor, where neither element has a default.
            serialDescriptor.h("updateTimestamp", false);
            serialDescriptor.h("hourlyForecasts", false);
            descriptor = serialDescriptor;
        }
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion() {}

        public final b_2<Forecast> serializer() {
            return ForecastSerializer.INSTANCE;
        }

        /**
         * The marker is ignored; this overload just delegates to the no-arg constructor.
         */
        public Companion(l4.f_2 $constructor_marker) {
            this();
        }
    }
}
