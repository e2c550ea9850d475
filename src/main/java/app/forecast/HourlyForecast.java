/*
 * Holds one hour of forecast values and converts the stored Celsius temperatures for display.
 * ForecastTask builds instances from source data, and HourlyForecastSerializer reads them back
 * through the bitmask constructor, in the same field order. equals and hashCode both cover all
 * eight fields.
 */
package app.forecast;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.data.forecast.HourlyForecast$Companion;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.internal.EnumsKt;
import java.time.OffsetDateTime;
import java.util.List;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import widgetproperties.TemperatureType;
import widgetproperties.TemperatureUnit;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class HourlyForecast {
    public static final HourlyForecast$Companion Companion = new HourlyForecast$Companion();
    /**
     * Only index 7, the enum field, needs a serializer here. The other slots are null because
     * HourlyForecastSerializer supplies built-in serializers for them.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, null, null, EnumsKt.createSimpleEnumSerializer("com.bravetor.glanceweather.data.forecast.PrecipitationType", PrecipitationType.values())};
    public final double actualTemperatureCelsius;
    public final int beaufort;
    public final double cloudiness;
    public final OffsetDateTime hour;
    public final double precipitationIntensity;
    public final PrecipitationType precipitationType;
    /**
     * Fraction of the hour in daylight, from 0.0 to 1.0, as set by ForecastTask.
     */
    public final double sunLevel;
    public final double apparentTemperatureCelsius;

    /**
     * Unit ordinal 0 returns Celsius unchanged and ordinal 1 converts to Fahrenheit; e.g. 20 °C
     * becomes 20*9/5 + 32 = 68. Any other ordinal throws NoWhenBranchMatchedException.
     */
    public final double getDisplayTemperature(TemperatureType temperatureType, TemperatureUnit temperatureUnit) {
        Intrinsics.checkNotNullParameter(temperatureType, "temperatureType");
        Intrinsics.checkNotNullParameter(temperatureUnit, "temperatureUnit");
        double temperature = getTemperatureOf(temperatureType);
        int ordinal = temperatureUnit.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            temperature = (temperature * 9) / 5;
            temperature += 32.0d;
        }
        return temperature;
    }

    /**
     * Ordinal 0 picks the measured temperature and 1 the apparent one. Other ordinals are rejected
     * before the switch, so its default branch only ever sees 1.
     */
    public final double getTemperatureOf(TemperatureType type) {
        Intrinsics.checkNotNullParameter(type, "temperatureType");
        int ordinal = type.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
        }
        switch (ordinal) {
            case 0:
                return actualTemperatureCelsius;
            default:
                return apparentTemperatureCelsius;
        }
    }

    /**
     * Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which
     * keeps equals consistent with the bit-based hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HourlyForecast)) {
            return false;
        }
        HourlyForecast data = (HourlyForecast) other;
        if (!Intrinsics.areEqual(this.hour, data.hour)) {
            return false;
        }
        if (Double.compare(this.sunLevel, data.sunLevel) != 0) {
            return false;
        }
        if (Double.compare(this.actualTemperatureCelsius, data.actualTemperatureCelsius) != 0) {
            return false;
        }
        if (Double.compare(this.apparentTemperatureCelsius, data.apparentTemperatureCelsius) != 0) {
            return false;
        }
        if (Double.compare(this.cloudiness, data.cloudiness) != 0) {
            return false;
        }
        if (this.beaufort != data.beaufort) {
            return false;
        }
        if (Double.compare(this.precipitationIntensity, data.precipitationIntensity) != 0) {
            return false;
        }
        if (this.precipitationType != data.precipitationType) {
            return false;
        }
        return true;
    }

    /**
     * Folds each double's 64 bits into 32 by XOR of its two halves and combines the fields with
     * multiplier 31. hour and precipitationType must be non-null or this throws.
     */
    @Override
    public final int hashCode() {
        int hourHash = this.hour.hashCode();
        long sunLevelBits = Double.doubleToLongBits(this.sunLevel);
        long actualBits = Double.doubleToLongBits(this.actualTemperatureCelsius);
        long apparentBits = Double.doubleToLongBits(this.apparentTemperatureCelsius);
        long cloudinessBits = Double.doubleToLongBits(this.cloudiness);
        long intensityBits = Double.doubleToLongBits(this.precipitationIntensity);
        return this.precipitationType.hashCode() + (((((((((((((hourHash * 31) + ((int) ((sunLevelBits >>> 32) ^ sunLevelBits))) * 31) + ((int) ((actualBits >>> 32) ^ actualBits))) * 31) + ((int) ((apparentBits >>> 32) ^ apparentBits))) * 31) + ((int) ((cloudinessBits >>> 32) ^ cloudinessBits))) * 31) + this.beaufort) * 31) + ((int) ((intensityBits >>> 32) ^ intensityBits))) * 31);
    }

    @Override
    public final String toString() {
        return "HourlyForecast(hour=" + this.hour + ", sunLevel=" + this.sunLevel + ", actualTemperatureCelsius=" + this.actualTemperatureCelsius + ", apparentTemperatureCelsius=" + this.apparentTemperatureCelsius + ", cloudiness=" + this.cloudiness + ", beaufort=" + this.beaufort + ", precipitationIntensity=" + this.precipitationIntensity + ", precipitationType=" + this.precipitationType + ')';
    }

    public HourlyForecast(OffsetDateTime hour, double sunLevel, double actualTemperatureCelsius, double apparentTemperatureCelsius, double cloudiness, int beaufort, double precipitationIntensity, PrecipitationType precipitationType) {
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
     * Deserialization constructor: seen has one bit per decoded field in descriptor order. All
     * eight bits must be set (0xff = 255), otherwise a missing-field exception reports the absent
     * ones.
     */
    public /* synthetic */ HourlyForecast(int seen, OffsetDateTime hour, double sunLevel, double actualTemperatureCelsius, double apparentTemperatureCelsius, double cloudiness, int beaufort, double precipitationIntensity, PrecipitationType precipitationType) {
        if (255 != (seen & 0xff)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, HourlyForecastSerializer.descriptor);
            throw null;
        }
        this.hour = hour;
        this.sunLevel = sunLevel;
        this.actualTemperatureCelsius = actualTemperatureCelsius;
        this.apparentTemperatureCelsius = apparentTemperatureCelsius;
        this.cloudiness = cloudiness;
        this.beaufort = beaufort;
        this.precipitationIntensity = precipitationIntensity;
        this.precipitationType = precipitationType;
    }
}
