/*
 * Value holder for one row of the location list, either a resolved location option or a
 * placeholder name shown with a loading animation. Equality and hashing cover both fields so rows
 * can be compared.
 */
package app.settings.locations;

import kotlin.jvm.internal.Intrinsics;

public final class ListItem {
    public final LocationOption locationOption;
    public final String placeholderName;

    /**
     * Bit 1 of defaultsMask forces locationOption to null and bit 2 forces placeholderName to
     * null, whatever was passed. For example, mask 1 builds a placeholder-only row and mask 3
     * builds a row with both fields null.
     */
    public ListItem(LocationOption locationOption, String placeholderName, int defaultsMask) {
        LocationOption option = (defaultsMask & 1) != 0 ? null : locationOption;
        placeholderName = (defaultsMask & 2) != 0 ? null : placeholderName;
        this.locationOption = option;
        this.placeholderName = placeholderName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListItem)) {
            return false;
        }
        ListItem listItem = (ListItem) obj;
        return Intrinsics.areEqual(this.locationOption, listItem.locationOption) && Intrinsics.areEqual(this.placeholderName, listItem.placeholderName);
    }

    @Override
    public final int hashCode() {
        LocationOption locationOption = this.locationOption;
        int placeholderHash = 0;
        // Uses a 31-multiplier combine in which null fields count as 0, consistent with equals.
        int result = (locationOption == null ? 0 : locationOption.hashCode()) * 31;
        String placeholderName = this.placeholderName;
        if (placeholderName != null) {
            placeholderHash = placeholderName.hashCode();
        }
        return result + placeholderHash;
    }

    @Override
    public final String toString() {
        return "ListItem(locationOption=" + this.locationOption + ", placeholderName=" + this.placeholderName + ")";
    }
}
