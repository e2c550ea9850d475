/*
 * Wraps the single required properties object of a forecast reply, which is the only value used in
 * its equality, hashing and string form.
 */
package app.weather.noaa;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.data.api.noaa.ForecastResponse$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ForecastResponse {
    public static final ForecastResponse$Companion Companion = new ForecastResponse$Companion();

    public final ForecastProperties properties;

    /**
     * Only bit 0 is checked: a mask of 0, from input without a properties key, fails with a
     * missing-field error for that element.
     */
    public ForecastResponse(int seenMask, ForecastProperties properties) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ForecastResponseSerializer.descriptor);
            throw null;
        }
        this.properties = properties;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForecastResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.properties, ((ForecastResponse) obj).properties);
    }

    @Override
    public final int hashCode() {
        return this.properties.hashCode();
    }

    @Override
    public final String toString() {
        return "ForecastResponse(properties=" + this.properties + ')';
    }
}
