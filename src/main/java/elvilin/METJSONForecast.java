/*
 * Wraps the top-level forecast response, whose one required element is its properties, and
 * compares, hashes and prints by that element.
 */
package elvilin;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.data.api.elvilin.METJSONForecast$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class METJSONForecast {
    public static final METJSONForecast$Companion Companion = new METJSONForecast$Companion();
    /**
     * WeatherTimeSeries reaches the timeseries through this field.
     */
    public final ForecastProperties properties;

    /**
     * Used by the serializer; the mask records which fields were read.
     */
    public METJSONForecast(int seen, ForecastProperties properties) {
        // Bit 1 marks properties. A mask of 0, as when the input lacks the element, fails with a
        // missing-field error.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, METJSONForecastSerializer.descriptor);
            throw null;
        }
        this.properties = properties;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof METJSONForecast)) {
            return false;
        }
        METJSONForecast forecast = (METJSONForecast) other;
        if (!Intrinsics.areEqual(properties, forecast.properties)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash equals the properties' hash, consistent with equals comparing only that field.
        return properties.hashCode();
    }

    @Override
    public final String toString() {
        return "METJSONForecast(properties=" + properties + ")";
    }
}
