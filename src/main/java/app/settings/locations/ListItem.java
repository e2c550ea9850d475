package app.settings.locations;

import kotlin.jvm.internal.Intrinsics;

public final class ListItem {
    public final LocationOption locationOption;
    public final String placeholderName;

    public ListItem(LocationOption locationOption, String str, int i) {
        LocationOption option = (i & 1) != 0 ? null : locationOption;
        str = (i & 2) != 0 ? null : str;
        this.locationOption = option;
        this.placeholderName = str;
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
        int i = 0;
        int result = (locationOption == null ? 0 : locationOption.hashCode()) * 31;
        String str = this.placeholderName;
        if (str != null) {
            i = str.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        return "ListItem(locationOption=" + this.locationOption + ", placeholderName=" + this.placeholderName + ")";
    }
}
