/*
 * Groups the seven forecast series of one response: two temperature series, two percentage series,
 * precipitation, wind speed and snowfall. ForecastPropertiesSerializer fills it and passes a mask
 * of the elements it found. Equality and hashing cover all seven fields.
 */
package app.weather.noaa;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.data.api.noaa.ForecastProperties$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ForecastProperties {
    public static final ForecastProperties$Companion Companion = new ForecastProperties$Companion();

    public final Temperatures temperature;

    public final Temperatures apparentTemperature;

    public final Percentages relativeHumidity;

    public final Percentages skyCover;

    /**
     * This value is read from the input key quantitativePrecipitation, not precipitation, as set
     * in the serializer's descriptor.
     */
    public final Precipitation precipitation;

    public final WindSpeeds windSpeed;

    public final SnowfallAmount snowfallAmount;

    /**
     * Bit n stands for the element at index n in the serializer's descriptor, so 127 is the seven
     * low bits; if snowfallAmount (bit 6, value 64) is absent the mask is 63, and 63 & 127 = 63 is
     * not 127, so construction fails.
     */
    public ForecastProperties(int seenMask, Temperatures temperature, Temperatures apparentTemperature, Percentages relativeHumidity, Percentages skyCover, Precipitation precipitation, WindSpeeds windSpeed, SnowfallAmount snowfallAmount) {
        // All seven fields are required.
        if (127 != (seenMask & 127)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 127, ForecastPropertiesSerializer.descriptor);
            throw null;
        }
        this.temperature = temperature;
        this.apparentTemperature = apparentTemperature;
        this.relativeHumidity = relativeHumidity;
        this.skyCover = skyCover;
        this.precipitation = precipitation;
        this.windSpeed = windSpeed;
        this.snowfallAmount = snowfallAmount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForecastProperties)) {
            return false;
        }
        ForecastProperties forecastProperties = (ForecastProperties) obj;
        // Fields are compared in declaration order with null-tolerant equality, and the first
        // mismatch returns false.
        if (!Intrinsics.areEqual(this.temperature, forecastProperties.temperature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apparentTemperature, forecastProperties.apparentTemperature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relativeHumidity, forecastProperties.relativeHumidity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.skyCover, forecastProperties.skyCover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.precipitation, forecastProperties.precipitation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.windSpeed, forecastProperties.windSpeed)) {
            return false;
        }
        return Intrinsics.areEqual(this.snowfallAmount, forecastProperties.snowfallAmount);
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes in declaration order, multiplying the running total by 31 before
        // adding the next one, over the same seven fields that equals compares.
        return this.snowfallAmount.hashCode() + ((this.windSpeed.hashCode() + ((this.precipitation.hashCode() + ((this.skyCover.hashCode() + ((this.relativeHumidity.hashCode() + ((this.apparentTemperature.hashCode() + (this.temperature.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ForecastProperties(temperature=" + this.temperature + ", apparentTemperature=" + this.apparentTemperature + ", relativeHumidity=" + this.relativeHumidity + ", skyCover=" + this.skyCover + ", precipitation=" + this.precipitation + ", windSpeed=" + this.windSpeed + ", snowfallAmount=" + this.snowfallAmount + ')';
    }
}
