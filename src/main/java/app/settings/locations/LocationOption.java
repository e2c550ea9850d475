/*
 * Immutable pairing of a location with whether it is the selected one. equals and hashCode cover
 * both fields, so a change in selection alone makes two options unequal, while
 * LocationDiffCallback still treats them as the same item because it compares only locations.
 */
package app.settings.locations;

import kotlin.jvm.internal.Intrinsics;

import widgetproperties.Location;

public final class LocationOption {
    public final Location location;
    public final boolean selected;

    public LocationOption(Location location, boolean selected) {
        Intrinsics.checkNotNullParameter(location, "location");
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
        return Intrinsics.areEqual(this.location, locationOption.location) && this.selected == locationOption.selected;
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
