package widgetproperties;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.data.widgetproperties.Location$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Location implements Parcelable {
    public final String area;
    public final Coordinates coordinates;
    public final String countryCode;
    public final String countryName;
    public final String locality;
    public static final Location$Companion Companion;
    public static final Parcelable.Creator<Location> CREATOR;
    public final String name;
    public final String timezoneId;

    static {
        Companion = new Location$Companion();
        CREATOR = new ParcelableCreator(25);
    }

    /**
     * Used by deserialization. Bits 0 to 6 of seen follow the element order from name to
     * timezoneId. For example, 1+2+4+8+16+32+64 = 127 means all seven were read. Nullable elements
     * still have to be present, although their value may be null
     */
    public Location(int seen, String name, String locality, String area, String countryName, String countryCode, Coordinates coordinates, String timezoneId) {
        // All seven elements are required
        if(127 != (seen & 0x7f)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 127, LocationSerializer.descriptor);
            // Never reached, because throwMissingFieldException always throws
            throw null;
        }
        this.name = name;
        this.locality = locality;
        this.area = area;
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.coordinates = coordinates;
        this.timezoneId = timezoneId;
    }

    public Location(String name, String locality, String area, String countryName, String countryCode, Coordinates coordinates, String timezoneId) {
        // Only these three are checked. The other four string fields accept null
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        Intrinsics.checkNotNullParameter(timezoneId, "timezoneId");
        this.name = name;
        this.locality = locality;
        this.area = area;
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.coordinates = coordinates;
        this.timezoneId = timezoneId;
    }

    @Override  // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Location)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name, ((Location)other).name)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.locality, ((Location)other).locality)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.area, ((Location)other).area)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.countryName, ((Location)other).countryName)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.countryCode, ((Location)other).countryCode)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.coordinates, ((Location)other).coordinates)) {
            return false;
        }
        return Intrinsics.areEqual(this.timezoneId, ((Location)other).timezoneId);
    }

    @Override
    public final int hashCode() {
        int nameHash = this.name.hashCode();
        int countryCodeHash = 0;
        // Null fields contribute 0, so two locations that are equal under areEqual, with nulls in
        // the same places, hash alike. Fields are folded with 31 in declaration order
        int partial = ((nameHash * 0x1F + (this.locality == null ? 0 : this.locality.hashCode())) * 0x1F + (this.area == null ? 0 : this.area.hashCode())) * 0x1F;
        int countryNameHash = (this.countryName == null ? 0 : this.countryName.hashCode());
        int withCountryName = (partial + countryNameHash) * 0x1F;
        if(this.countryCode != null) {
            countryCodeHash = this.countryCode.hashCode();
        }
        // coordinates and timezoneId are not null-checked here, because both constructors require
        // them
        return (this.coordinates.hashCode() + (withCountryName + countryCodeHash) * 0x1F) * 0x1F + this.timezoneId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Location(name=");
        builder.append(this.name);
        builder.append(", locality=");
        builder.append(this.locality);
        builder.append(", area=");
        builder.append(this.area);
        builder.append(", countryName=");
        builder.append(this.countryName);
        builder.append(", countryCode=");
        builder.append(this.countryCode);
        builder.append(", coordinates=");
        builder.append(this.coordinates);
        builder.append(", timezoneId=");
        return builder.append(this.timezoneId).append(")").toString();
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Parcel.writeString accepts null, so the nullable fields need no presence flag. Values
        // are read back by position in this order
        out.writeString(this.name);
        out.writeString(this.locality);
        out.writeString(this.area);
        out.writeString(this.countryName);
        out.writeString(this.countryCode);
        // The two coordinate doubles are written inline between countryCode and timezoneId, so a
        // reader must consume them at this position
        this.coordinates.writeToParcel(out, flags);
        out.writeString(this.timezoneId);
    }
}
