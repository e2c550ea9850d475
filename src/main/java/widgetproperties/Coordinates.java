/*
 * Holds an immutable latitude/longitude pair that can be passed through an Android Parcel and
 * stored with kotlinx.serialization. On the serialization path, CoordinatesSerializer decodes the
 * values and then builds the object through the constructor that takes a bit mask of the elements
 * read, so a missing element is caught there and does not leave a silent zero.
 */
package widgetproperties;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.data.widgetproperties.Coordinates$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Coordinates implements Parcelable {
    public final double latitude;
    public final double longitude;
    public static final Coordinates$Companion Companion;
    public static final Parcelable.Creator<Coordinates> CREATOR;

    static {
        Companion = new Coordinates$Companion();
        CREATOR = new ParcelableCreator(24);
    }

    public Coordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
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
        if(!(other instanceof Coordinates)) {
            return false;
        }
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // which keeps equals consistent with the bit-based hashCode below.
        if(Double.compare(this.latitude, ((Coordinates)other).latitude) != 0) {
            return false;
        }
        return Double.compare(this.longitude, ((Coordinates)other).longitude) == 0;
    }

    @Override
    public final int hashCode() {
        long latitudeBits = Double.doubleToLongBits(this.latitude);
        // Folds the 64-bit pattern into 32 bits the way Double.hashCode does; for 0.0 the bits are
        // 0, so this half is 0, and with longitude 0.0 the whole result is 0.
        int latitudeHash = (int)(latitudeBits ^ latitudeBits >>> 0x20);
        long longitudeBits = Double.doubleToLongBits(this.longitude);
        return latitudeHash * 0x1F + ((int)(longitudeBits ^ longitudeBits >>> 0x20));
    }

    @Override
    public final String toString() {
        return "Coordinates(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Latitude is written before longitude, and whatever reads the parcel must take the two
        // values back in that order.
        out.writeDouble(this.latitude);
        out.writeDouble(this.longitude);
    }

    /**
     * Called by CoordinatesSerializer.deserialize. seen has bit 1 for latitude and bit 2 for
     * longitude, so 3 means both arrived; a mask of 1 goes to throwMissingFieldException together
     * with the expected mask 3 and the descriptor.
     */
    public Coordinates(int seen, double latitude, double longitude) {
        // Both elements are required
        if(3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, CoordinatesSerializer.descriptor);
            throw null;
        }
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
