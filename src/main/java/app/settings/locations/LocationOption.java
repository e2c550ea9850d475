package app.settings.locations;

import com.google.android.gms.internal.play_billing.t2_2;

import widgetproperties.Location;

public final class LocationOption {
    public final Location location;
    public final boolean selected;

    public LocationOption(Location location, boolean selected) {
        t2_2.i(location, "location");
        this.location = location;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationOption)) {
            return false;
        }
        LocationOption locationOption = (LocationOption) obj;
        Location location = locationOption.location;
        return t2_2.b(this.location, location) && this.selected == locationOption.selected;
    }

    @Override
    public final int hashCode() {
        return (this.selected ? 1 : 0) + (this.location.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LocationOption(location=" + this.location + ", isSelected=" + this.selected + ")";
    }
}
