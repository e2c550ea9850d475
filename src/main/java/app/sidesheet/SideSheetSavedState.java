/*
 * Saves and restores one int, copied from the behavior's h, alongside the parent saved state in a
 * Parcel.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.appcompat.widget.q3_2;

import com.google.android.material.sidesheet.SideSheetBehavior;

import savedstate.SavedStateBase;

public final class SideSheetSavedState extends SavedStateBase {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new q3_2(10);
    public final int state;

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.state = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes superState and then state. The Parcel constructor reads its int only after the
        // super call, so the two orders must stay in step.
        parcel.writeParcelable(this.superState, flags);
        parcel.writeInt(this.state);
    }

    public SideSheetSavedState(AbsSavedState absSavedState, SideSheetBehavior sideSheetBehavior) {
        super(absSavedState);
        this.state = sideSheetBehavior.h;
    }
}
