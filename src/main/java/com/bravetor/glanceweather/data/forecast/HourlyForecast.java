/*
 * Describes one forecast hour: its OffsetDateTime, a sun level, actual and apparent temperatures
 * kept in Celsius, cloudiness, an int beaufort value, and precipitation intensity and type.
 * getTemperature picks one of the two Celsius readings through getTemperatureCelsius and converts
 * it to the requested unit on each call. HourlyForecastSerializer handles eight required elements:
 * decoding collects them into locals while setting one mask bit each, and the masked constructor
 * throws for the first one missing. Encoding writes all eight in index order, the hour through
 * OffsetDateTimeSerializer and the type through an r_2 built from PrecipitationType.values().
 */
package com.bravetor.glanceweather.data.forecast;

import kotlin.jvm.internal.Intrinsics;

import c5.b_2;
import c5.c_2;
import c5.g_2;

import conversion.TemperatureConversion;

import d5.e_2;

import e5.d_2;

import f5.a0_2;
import f5.o0_2;
import f5.p0_2;
import f5.q_2;
import f5.r_2;
import f5.v_2;

import j$.time.OffsetDateTime;

import k2.m_2;

import precipitation.PrecipitationType;

import serializers.OffsetDateTimeSerializer;

import temperature.TemperatureType;
import temperature.TemperatureUnit;

@g_2
public final class HourlyForecast {

    /**
     * Read and written through OffsetDateTimeSerializer rather than as a primitive element.
     */
    public final OffsetDateTime hour;

    public final double sunLevel;

    /**
     * Both temperatures are stored only in Celsius; other units are computed by getTemperature
     * when asked.
     */
    public final double actualTemperatureCelsius;

    public final double apparentTemperatureCelsius;

    public final double cloudiness;

    public final int beaufort;

    public final double precipitationIntensity;

    public final PrecipitationType precipitationType;

    // Used by the generated serializer; seen1 has one bit per field that was read.
    public HourlyForecast(int seen1, OffsetDateTime hour, double sunLevel,
            double actualTemperatureCelsius, double apparentTemperatureCelsius, double cloudiness,
            int beaufort, double precipitationIntensity, PrecipitationType precipitationType) {
        // Checks run in field order and stop at the first gap: seen1 = 253 (every bit but 2)
        // throws c_2 with "sunLevel", while a complete read gives 1+2+...+128 = 255.
        if ((seen1 & 1) == 0) {
            throw new c_2("hour");
        }
        this.hour = hour;
        if ((seen1 & 2) == 0) {
            throw new c_2("sunLevel");
        }
        this.sunLevel = sunLevel;
        if ((seen1 & 4) == 0) {
            throw new c_2("actualTemperatureCelsius");
        }
        this.actualTemperatureCelsius = actualTemperatureCelsius;
        if ((seen1 & 8) == 0) {
            throw new c_2("apparentTemperatureCelsius");
        }
        this.apparentTemperatureCelsius = apparentTemperatureCelsius;
        if ((seen1 & 16) == 0) {
            throw new c_2("cloudiness");
        }
        this.cloudiness = cloudiness;
        if ((seen1 & 32) == 0) {
            throw new c_2("beaufort");
        }
        this.beaufort = beaufort;
        if ((seen1 & 64) == 0) {
            throw new c_2("precipitationIntensity");
        }
        this.precipitationIntensity = precipitationIntensity;
        if ((seen1 & 128) == 0) {
            throw new c_2("precipitationType");
        }
        this.precipitationType = precipitationType;
    }

    /**
     * Direct constructor with no presence checks; every argument is stored as given.
     */
    public HourlyForecast(OffsetDateTime hour, double sunLevel, double actualTemperatureCelsius,
            double apparentTemperatureCelsius, double cloudiness, int beaufort,
            double precipitationIntensity, PrecipitationType precipitationType) {
        this.hour = hour;
        this.sunLevel = sunLevel;
        this.actualTemperatureCelsius = actualTemperatureCelsius;
        this.apparentTemperatureCelsius = apparentTemperatureCelsius;
        this.cloudiness = cloudiness;
        this.beaufort = beaufort;
        this.precipitationIntensity = precipitationIntensity;
        this.precipitationType = precipitationType;
    }

    /**
     * Result depends on two enum ordinals: the type picks the Celsius value, then the unit decides
     * whether it is returned as is or converted.
     */
    public final double getTemperature(TemperatureType temperatureType,
            TemperatureUnit temperatureUnit) {
        Intrinsics.checkNotNullParameter(temperatureType, "temperatureType");
        Intrinsics.checkNotNullParameter(temperatureUnit, "temperatureUnit");

        double temperatureCelsius = getTemperatureCelsius(temperatureType);
        // Ordinal 0 returns Celsius unchanged, ordinal 1 converts in double arithmetic with no
        // truncation, e.g. 21.5 gives 21.5 * 9 / 5 + 32 = 70.7, and any other ordinal throws m_2.
        switch (temperatureUnit.ordinal()) {
            case 0:
                return temperatureCelsius;
            case 1:
                TemperatureConversion conversion = TemperatureConversion.INSTANCE;
                // Celsius to Fahrenheit
                return temperatureCelsius * 9 / 5 + 32;
            default:
                throw new m_2(2);
        }
    }

    /**
     * Ordinal 0 selects the actual reading and ordinal 1 the apparent one; any further
     * TemperatureType constant throws m_2, so a new constant needs its own case here.
     */
    public final double getTemperatureCelsius(TemperatureType temperatureType) {
        Intrinsics.checkNotNullParameter(temperatureType, "temperatureType");

        switch (temperatureType.ordinal()) {
            case 0:
                return actualTemperatureCelsius;
            case 1:
                return apparentTemperatureCelsius;
            default:
                throw new m_2(2);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HourlyForecast)) return false;

        HourlyForecast otherHourlyForecast = (HourlyForecast) other;
        if (!Intrinsics.areEqual(hour, otherHourlyForecast.hour)) return false;
        if (!Intrinsics.areEqual(sunLevel, otherHourlyForecast.sunLevel)) return false;
        if (!Intrinsics.areEqual(actualTemperatureCelsius, otherHourlyForecast.actualTemperatureCelsius))
            return false;
        if (!Intrinsics.areEqual(apparentTemperatureCelsius, otherHourlyForecast.apparentTemperatureCelsius))
            return false;
        if (!Intrinsics.areEqual(cloudiness, otherHourlyForecast.cloudiness)) return false;
        if (beaufort != otherHourlyForecast.beaufort) return false;
        if (!Intrinsics.areEqual(precipitationIntensity, otherHourlyForecast.precipitationIntensity))
            return false;
        if (precipitationType != otherHourlyForecast.precipitationType) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines all eight fields in declaration order with the 31 multiplier; a null hour or
        // precipitationType makes this throw NullPointerException.
        int result = hour.hashCode();
        result = 31 * result + Double.hashCode(sunLevel);
        result = 31 * result + Double.hashCode(actualTemperatureCelsius);
        result = 31 * result + Double.hashCode(apparentTemperatureCelsius);
        result = 31 * result + Double.hashCode(cloudiness);
        result = 31 * result + beaufort;
        result = 31 * result + Double.hashCode(precipitationIntensity);
        result = 31 * result + precipitationType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("HourlyForecast(hour=").append(hour).append(", sunLevel=")
                .append(sunLevel).append(", actualTemperatureCelsius=").append(actualTemperatureCelsius)
                .append(", apparentTemperatureCelsius=").append(apparentTemperatureCelsius)
                .append(", cloudiness=").append(cloudiness).append(", beaufort=").append(beaufort)
                .append(", precipitationIntensity=").append(precipitationIntensity)
                .append(", precipitationType=").append(precipitationType).append(')').toString();
    }

    /**
     * Stateless; INSTANCE and descriptor are both set in the static block at the end, INSTANCE
     * first because the descriptor is built with it.
     */
    public static final class HourlyForecastSerializer implements v_2 {
        @Override
        public b_2[] b() {
            return p0_2.a;
        }

        @Override
        public b_2[] e() {
            // One serializer per element in index order: q_2.b at every double slot (1, 2, 3, 4
            // and 6), a0_2.b at the int beaufort slot 5, and the PrecipitationType r_2 at slot 7.
            return new b_2[] {OffsetDateTimeSerializer.INSTANCE,
                    q_2.b,
                    q_2.b,
                    q_2.b,
                    q_2.b,
                    a0_2.b,
                    q_2.b,
                    new r_2<>("com.bravetor.glanceweather.data.forecast.PrecipitationType",
                            PrecipitationType.values())};
        }

        @Override
        public e_2 a() {
            return descriptor;
        }

        public static final HourlyForecastSerializer INSTANCE;

        public static final e_2 descriptor;

        @Override
        public Object c(d_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            e_2 descriptor = HourlyForecastSerializer.descriptor;

            Object hourValue = null;
            Object precipitationTypeValue = null;
            double oasSunLevel = 0.0D;
            double oasActualTemperatureCelsius = 0.0D;
            double oasApparentTemperatureCelsius = 0.0D;
            double oasCloudiness = 0.0D;
            double oasPrecipitationIntensity = 0.0D;
            int tmpBeaufort = 0;
            int mask = 0;
            boolean endCond = true;
            e5.b_2 dec = decoder.c(descriptor);
            int seen1;
            // Sequential path: each element is read once in index order, and seen1 is set to 255,
            // all eight bits, before the last two reads, with nothing reading it in between.
            if (dec.x()) {

                hourValue = dec.u(descriptor, 0, OffsetDateTimeSerializer.INSTANCE, hourValue);

                oasSunLevel = dec.s(descriptor, 1);

                oasActualTemperatureCelsius = dec.s(descriptor, 2);

                oasApparentTemperatureCelsius = dec.s(descriptor,3);

                oasCloudiness = dec.s(descriptor, 4);

                tmpBeaufort = dec.h(descriptor, 5);

                seen1 = 255;

                oasPrecipitationIntensity = dec.s(descriptor, 6);

                precipitationTypeValue = dec.u(descriptor, 7, new r_2<>(
                        "com.bravetor.glanceweather.data.forecast.PrecipitationType",
                        PrecipitationType.values()), precipitationTypeValue);
            } else {
                // Indexed path: each case stores its value and sets bit 1 << index (index 7 sets
                // 128); -1 from dec.B ends the loop and any index above 7 throws c_2.
                while (endCond) {
                    int index = dec.B(descriptor);

                    switch (index) {
                        case -1:
                            endCond = false;
                            break;
                        case 0:
                            // The previous hourValue goes back in as the last argument, as
                            // precipitationTypeValue does for index 7.
                            hourValue = dec.u(descriptor, 0, OffsetDateTimeSerializer.INSTANCE, hourValue);
                            mask |= 1;
                            break;
                        case 1:
                            oasSunLevel = dec.s(descriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            oasActualTemperatureCelsius = dec.s(descriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            oasApparentTemperatureCelsius = dec.s(descriptor, 3);
                            mask |= 8;
                            break;
                        case 4:
                            oasCloudiness = dec.s(descriptor, 4);
                            mask |= 16;
                            break;
                        case 5:
                            tmpBeaufort = dec.h(descriptor, 5);
                            mask |= 32;
                            break;
                        case 6:
                            oasPrecipitationIntensity = dec.s(descriptor, 6);
                            mask |= 64;
                            break;
                        case 7:
                            // A fresh r_2 is built for each read, from the same name and
                            // PrecipitationType.values() used in e() and d().
                            precipitationTypeValue = dec.u(descriptor, 7, new r_2<>(
                                    "com.bravetor.glanceweather.data.forecast.PrecipitationType",
                                    PrecipitationType.values()), precipitationTypeValue);
                            mask |= 128;
                            break;
                        default:
                            throw new c_2(index);
                    }
                }

                seen1 = mask;
            }

            // After closing with dec.b, the Object locals are cast back to OffsetDateTime and
            // PrecipitationType for the masked constructor.
            dec.b(descriptor);
            return new HourlyForecast(seen1, (OffsetDateTime) hourValue, oasSunLevel,
                    oasActualTemperatureCelsius, oasApparentTemperatureCelsius, oasCloudiness,
                    tmpBeaufort, oasPrecipitationIntensity, (PrecipitationType) precipitationTypeValue);
        }

        @Override
        public void d(e5.e_2 encoder, Object value) {
            HourlyForecast hourlyForecast = (HourlyForecast) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(hourlyForecast, "value");
            e_2 descriptor = HourlyForecastSerializer.descriptor;

            e5.c_2 encoder1 = encoder.c(descriptor);
            // All eight elements are written unconditionally in index order 0 to 7; none has a
            // default, so there is no skip check as in WindSpeeds.
            encoder1.e(descriptor, 0, OffsetDateTimeSerializer.INSTANCE, hourlyForecast.hour);
            encoder1.h(descriptor, 1, hourlyForecast.sunLevel);
            encoder1.h(descriptor, 2, hourlyForecast.actualTemperatureCelsius);
            encoder1.h(descriptor, 3, hourlyForecast.apparentTemperatureCelsius);
            encoder1.h(descriptor, 4, hourlyForecast.cloudiness);
            // beaufort is the only element passed to B, as an int; the doubles all go through h.
            encoder1.B(descriptor, 5, hourlyForecast.beaufort);
            encoder1.h(descriptor, 6, hourlyForecast.precipitationIntensity);
            encoder1.e(descriptor, 7, new r_2<>(
                    "com.bravetor.glanceweather.data.forecast.PrecipitationType",
                    PrecipitationType.values()), hourlyForecast.precipitationType);
            encoder1.b(descriptor);
        }

        static {
            HourlyForecastSerializer hourlyForecastSerializer = new HourlyForecastSerializer();
            INSTANCE = hourlyForecastSerializer;
            // 8 is the element count; the h calls below must keep the order used by the
            // constructor bits, the e() array and the indexes in c and d.
            o0_2 serialDescriptor =
                    new o0_2(
                            "com.bravetor.glanceweather.data.forecast.HourlyForecast",
                            hourlyForecastSerializer, 8);
            // Every flag is false, so none of the eight elements is marked optional.
            serialDescriptor.h("hour", false);
            serialDescriptor.h("sunLevel", false);
            serialDescriptor.h("actualTemperatureCelsius", false);
            serialDescriptor.h("apparentTemperatureCelsius", false);
            serialDescriptor.h("cloudiness", false);
            serialDescriptor.h("beaufort", false);
            serialDescriptor.h("precipitationIntensity", false);
            serialDescriptor.h("precipitationType", false);
            descriptor = serialDescriptor;
        }
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion() {}

        /**
         * Returns the shared HourlyForecastSerializer.INSTANCE rather than building a new
         * serializer.
         */
        public final b_2<HourlyForecast> serializer() {
            return HourlyForecastSerializer.INSTANCE;
        }

        /**
         * The marker is ignored; this overload just delegates to the no-arg constructor.
         */
        public Companion(l4.f_2 $constructor_marker) {
            this();
        }
    }
}
