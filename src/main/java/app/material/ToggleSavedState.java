/*
 * Saved view state carrying one checked flag after the parent state; the parcel holds the super
 * state, then 1 or 0, and the constructor reads them back in that order.
 */
package app.material;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.q3_2;

import customview.AbsSavedState;

public final class ToggleSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ToggleSavedState> CREATOR = new q3_2(8);
    public boolean checked;

    public ToggleSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            ToggleSavedState.class.getClassLoader();
        }
        // Any int other than 1 restores as unchecked.
        this.checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
        parcel.writeInt(this.checked ? 1 : 0);
    }
}
