/*
 * Holds the grid cell that a coordinate lookup resolves to: two grid indices and an office code.
 * WeatherMapper passes these straight into the gridpoint forecast request. Instances come from
 * GridPointPropertiesSerializer, which hands the constructor a bitmask of the fields it actually
 * read.
 */
package app.weather.noaa;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.data.api.noaa.GridPointProperties$Companion;
import kotlinx.serialization.internal.PluginExceptionsKt;


@kotlinx.serialization.Serializable
public final class GridPointProperties {
    public final int gridX;
    public final int gridY;
    public final String cwa;
    public static final GridPointProperties$Companion Companion = new GridPointProperties$Companion();

    /**
     * seenMask has one bit per decoded field, in descriptor order: 1 for gridX, 2 for gridY, 4 for
     * cwa. All three are required, so a mask of 5 (gridY absent) fails the check and raises a
     * missing-field error against the serializer's descriptor instead of building a half-filled
     * object.
     */
    public GridPointProperties(final int seenMask, final int gridX, final int gridY, final String cwa) {
        if ((seenMask & 7) == 7) {
            this.gridX = gridX;
            this.gridY = gridY;
            this.cwa = cwa;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, GridPointPropertiesSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GridPointProperties)) {
            return false;
        }
        final GridPointProperties properties = (GridPointProperties) other;
        if (this.gridX != properties.gridX) {
            return false;
        }
        if (this.gridY != properties.gridY) {
            return false;
        }
        return Intrinsics.areEqual(this.cwa, properties.cwa);
    }

    public int hashCode() {
        // Combines the same three fields that equals compares, using multiplier 31, so equal
        // instances always hash alike.
        return (this.gridX * 31 + this.gridY) * 31 + this.cwa.hashCode();
    }

    public String toString() {
        return "GridPointProperties(" + "gridX=" + this.gridX + ", " + "gridY=" + this.gridY + ", " + "cwa=" + this.cwa + ")";
    }
}
