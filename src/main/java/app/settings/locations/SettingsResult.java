/*
 * Carries the chosen temperature unit, temperature type and location through a Parcel. The two
 * enums travel as their names, and the location travels through its own Parcelable code. CREATOR
 * reads the three values back in the same order that writeToParcel writes them.
 */
package app.settings.locations;

import android.os.Parcel;
import android.os.Parcelable;

import widgetproperties.Location;
import widgetproperties.TemperatureType;
import widgetproperties.TemperatureUnit;

/** What the settings dialog hands back in its result's "settings" extra. */
public final class SettingsResult implements Parcelable {
    public static final Parcelable.Creator<SettingsResult> CREATOR = new Parcelable.Creator<SettingsResult>() {
        @Override
        public SettingsResult createFromParcel(Parcel in) {
            // The read order must match writeToParcel. An unknown name makes valueOf throw
            // IllegalArgumentException, and a null name makes it throw NullPointerException.
            return new SettingsResult(TemperatureUnit.valueOf(in.readString()), TemperatureType.valueOf(in.readString()), Location.CREATOR.createFromParcel(in));
        }

        @Override
        public SettingsResult[] newArray(int size) {
            return new SettingsResult[size];
        }
    };

    public final TemperatureUnit temperatureUnit;
    public final TemperatureType temperatureType;
    public final Location location;

    public SettingsResult(TemperatureUnit temperatureUnit, TemperatureType temperatureType, Location location) {
        this.temperatureUnit = temperatureUnit;
        this.temperatureType = temperatureType;
        this.location = location;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(temperatureUnit.name());
        out.writeString(temperatureType.name());
        // Location is written last and without a class name, so it is rebuilt directly by
        // Location.CREATOR.
        location.writeToParcel(out, flags);
    }
}
