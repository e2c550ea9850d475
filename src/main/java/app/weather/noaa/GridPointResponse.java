/*
 * Wraps the grid properties returned by the point lookup. WeatherApi.getGridPoint emits it, and
 * WeatherMapper unpacks it to build the forecast request. Equality, hashing and toString all
 * delegate to the wrapped properties.
 */
package app.weather.noaa;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.data.api.noaa.GridPointResponse$Companion;
import kotlinx.serialization.internal.PluginExceptionsKt;


@kotlinx.serialization.Serializable
public final class GridPointResponse {
    public final GridPointProperties properties;
    public static final GridPointResponse$Companion Companion = new GridPointResponse$Companion();

    /**
     * Bit 1 marks that properties was decoded; without it the constructor raises a missing-field
     * error rather than keep a null.
     */
    public GridPointResponse(final int seenMask, final GridPointProperties properties) {
        if ((seenMask & 1) == 1) {
            this.properties = properties;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, GridPointResponseSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GridPointResponse)) {
            return false;
        }
        final GridPointResponse response = (GridPointResponse) other;
        return Intrinsics.areEqual(this.properties, response.properties);
    }

    public int hashCode() {
        return this.properties.hashCode();
    }

    public String toString() {
        return "GridPointResponse(" + "properties=" + this.properties + ")";
    }
}
