/*
 * Identity test used by the adapter's diff. Two rows count as the same item when their locations
 * are equal, or when they share an index and the old row is a placeholder.
 */
package app.settings.locations;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import widgetproperties.Location;

public final class LocationDiffCallback {
    public final List oldItems;
    public final List newItems;

    public LocationDiffCallback(List oldItems, List newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        // An old placeholder matches whatever sits at the same index in the new list, so a
        // placeholder that resolves in place stays matched instead of being removed and inserted.
        if (oldPosition == newPosition && ((ListItem) this.oldItems.get(oldPosition)).placeholderName != null) {
            return true;
        }
        LocationOption oldOption = ((ListItem) this.oldItems.get(oldPosition)).locationOption;
        Location oldLocation = oldOption != null ? oldOption.location : null;
        LocationOption newOption = ((ListItem) this.newItems.get(newPosition)).locationOption;
        Location newLocation = newOption != null ? newOption.location : null;
        // Rows without an option compare as null locations, so two placeholders at any positions
        // also match.
        return Intrinsics.areEqual(oldLocation, newLocation);
    }
}
