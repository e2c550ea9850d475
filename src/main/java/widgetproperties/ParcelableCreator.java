/*
 * Rebuilds parcelled Coordinates, Location and BackgroundUpdateTask objects, and arrays of them.
 * The kind fixed at construction picks the type, and an unknown kind throws in both methods.
 */
package widgetproperties;

import android.os.Parcel;
import android.os.Parcelable;

import app.widget.BackgroundUpdateTask;

/** The Parcelable creators that R8 merged into one class; the kind picks the type. */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // A Parcel gives values back in the order they were written, so each case must read in the
        // writer's order. Location reads five strings, then two coordinate doubles, then one more
        // string.
        switch (kind) {
            case 24:
                return new Coordinates(in.readDouble(), in.readDouble());
            case 25:
                return new Location(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), new Coordinates(in.readDouble(), in.readDouble()), in.readString());
            case 27:
                // The second int becomes the boolean, and any nonzero value means true.
                return new BackgroundUpdateTask(in.readInt(), in.readInt() != 0);
            default:
                throw new IllegalStateException("No creator of kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 24:
                return new Coordinates[size];
            case 25:
                return new Location[size];
            case 27:
                return new BackgroundUpdateTask[size];
            default:
                throw new IllegalStateException("No creator of kind " + kind);
        }
    }
}
