/*
 * Holds one location search result: coordinates, a nested Timezone and five name strings.
 * GeoNameSerializer builds it through the bitmask constructor. Equality, hashing and toString all
 * cover the eight fields in declaration order.
 */
package app.geonames;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.data.api.geonames.GeoName$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class GeoName {

    public static final GeoName$Companion Companion = new GeoName$Companion();
    public final double lat;
    public final double lng;

    public final Timezone timezone;

    public final String toponymName;

    public final String countryName;

    public final String countryCode;

    public final String adminName1;

    public final String adminName2;

    /**
     * seen carries one bit per decoded field, from bit 0 for lat up to bit 7 for adminName2, and
     * only the low eight bits are checked. Example: a payload without adminName2 gives seen 127.
     * Since 127 & 255 = 127 differs from 255, throwMissingFieldException reports the absent
     * element against GeoNameSerializer.descriptor.
     */
    public GeoName(int seen, double lat, double lng, Timezone timezone, String toponymName, String countryName, String countryCode, String adminName1, String adminName2) {
        // All eight fields are required.
        if (255 != (seen & 0xff)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, GeoNameSerializer.descriptor);
            throw null;
        }
        this.lat = lat;
        this.lng = lng;
        this.timezone = timezone;
        this.toponymName = toponymName;
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.adminName1 = adminName1;
        this.adminName2 = adminName2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeoName)) {
            return false;
        }
        GeoName geoName = (GeoName) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==. The
        // timezone and string fields are compared null-safely with Intrinsics.areEqual.
        return Double.compare(this.lat, geoName.lat) == 0 && Double.compare(this.lng, geoName.lng) == 0 && Intrinsics.areEqual(this.timezone, geoName.timezone) && Intrinsics.areEqual(this.toponymName, geoName.toponymName) && Intrinsics.areEqual(this.countryName, geoName.countryName) && Intrinsics.areEqual(this.countryCode, geoName.countryCode) && Intrinsics.areEqual(this.adminName1, geoName.adminName1) && Intrinsics.areEqual(this.adminName2, geoName.adminName2);
    }

    @Override
    public final int hashCode() {
        // Multiplies the running hash by 31 and adds each field in declaration order, matching
        // equals. It calls hashCode on every reference field directly, so it relies on none of
        // them being null.
        return (((((((((((((Double.hashCode(this.lat) * 31) + Double.hashCode(this.lng)) * 31) + this.timezone.hashCode()) * 31) + this.toponymName.hashCode()) * 31) + this.countryName.hashCode()) * 31) + this.countryCode.hashCode()) * 31) + this.adminName1.hashCode()) * 31) + this.adminName2.hashCode();
    }

    @Override
    public final String toString() {
        return "GeoName(lat=" + this.lat + ", lng=" + this.lng + ", timezone=" + this.timezone + ", toponymName=" + this.toponymName + ", countryName=" + this.countryName + ", countryCode=" + this.countryCode + ", adminName1=" + this.adminName1 + ", adminName2=" + this.adminName2 + ")";
    }
}
