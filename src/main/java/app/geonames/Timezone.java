/*
 * Holds the single required timezone identifier nested inside GeoName. TimezoneSerializer builds
 * it via the bitmask constructor, and equals, hashCode and toString use only that string.
 */
package app.geonames;


import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.data.api.geonames.Timezone$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Timezone {

    public static final Timezone$Companion Companion = new Timezone$Companion();

    public final String timeZoneId;

    /**
     * Example: seen 1 passes, since 1 & 1 = 1. Seen 0 makes throwMissingFieldException report the
     * missing element against TimezoneSerializer.descriptor.
     */
    public Timezone(int seen, String timeZoneId) {
        // The only field is required.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, TimezoneSerializer.descriptor);
            throw null;
        }
        this.timeZoneId = timeZoneId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Timezone) && Intrinsics.areEqual(this.timeZoneId, ((Timezone) other).timeZoneId);
    }

    @Override
    public final int hashCode() {
        // Relies on timeZoneId being non-null, unlike equals, which compares with
        // Intrinsics.areEqual.
        return this.timeZoneId.hashCode();
    }

    @Override
    public final String toString() {
        return "Timezone(timeZoneId=" + this.timeZoneId + ")";
    }
}
