/*
 * Immutable, parcelable pair of a widget ID and a pre-populated flag, with value equality over
 * both fields.
 */
package app.widget;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import widgetproperties.ParcelableCreator;

/**
 * Description of a single widget refresh handed to the background update service.
 *
 * widgetId is the ID of the widget to refresh; isPrePopulated tells whether the widget
 * already shows cached data.
 */
public final class BackgroundUpdateTask implements Parcelable {
    /**
     * The creator has to read the fields in the order writeToParcel writes them: widget ID first,
     * then the flag as an int.
     */
    public static final Parcelable.Creator<BackgroundUpdateTask> CREATOR = new ParcelableCreator(27);
    public final int widgetId;
    public final boolean isPrePopulated;

    public BackgroundUpdateTask(int widgetId, boolean isPrePopulated) {
        this.widgetId = widgetId;
        this.isPrePopulated = isPrePopulated;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackgroundUpdateTask)) {
            return false;
        }
        BackgroundUpdateTask other = (BackgroundUpdateTask) o;
        if (this.widgetId != other.widgetId) {
            return false;
        }
        // Both fields must match; hashCode mixes the same two fields, so equal tasks hash alike.
        return isPrePopulated == other.isPrePopulated;
    }

    @Override
    public final int hashCode() {
        int result = widgetId * 31;
        int prePopulated = this.isPrePopulated ? 1 : 0;
        // Adds 1 for a pre-populated task and 0 otherwise: widget 5 gives 156 when pre-populated
        // and 155 when not.
        return result + (prePopulated != 0 ? 1 : prePopulated);
    }

    @Override
    public final String toString() {
        return "BackgroundUpdateTask(widgetId=" + widgetId + ", isPrePopulated=" + isPrePopulated + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(widgetId);
        // The boolean is written as 1 or 0 because it goes into the parcel as an int.
        out.writeInt(isPrePopulated ? 1 : 0);
    }
}
