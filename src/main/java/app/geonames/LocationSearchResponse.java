/*
 * Wraps the list of GeoName results from a search reply. LocationSearchResponseSerializer builds
 * it through the bitmask constructor, and equality, hashing and toString all delegate to the list.
 */
package app.geonames;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.data.api.geonames.LocationSearchResponse$Companion;

import java.util.List;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LocationSearchResponse {

    public static final LocationSearchResponse$Companion Companion = new LocationSearchResponse$Companion();

    /**
     * Index 0 holds a list serializer whose items go through GeoNameSerializer. The serializer
     * class reads this array for both encoding and decoding, so its order must match the
     * descriptor.
     */
    public static final KSerializer[] childSerializers = {BuiltinSerializersKt.ListSerializer(GeoNameSerializer.INSTANCE)};

    public final List<GeoName> geonames;

    /**
     * Bit 0 of seen marks geonames as read, and seen 0 throws a missing-field error against
     * LocationSearchResponseSerializer.descriptor. An empty list still sets the bit and counts as
     * present.
     */
    public LocationSearchResponse(int seen, List<GeoName> geonames) {
        // The only field is required.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, LocationSearchResponseSerializer.descriptor);
            throw null;
        }
        this.geonames = geonames;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationSearchResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.geonames, ((LocationSearchResponse) other).geonames);
    }

    @Override
    public final int hashCode() {
        return this.geonames.hashCode();
    }

    @Override
    public final String toString() {
        return "LocationSearchResponse(geonames=" + this.geonames + ")";
    }

}
