/*
 * Holds one labeled position in a series: its index and value, an inclusive index range with its
 * derived length, statistics over that range, a label level and an alignment. All fields are final
 * and set once in the constructor. equals, hashCode and toString cover every stored field except
 * length.
 */
package app.weather.widget;

import kotlin.jvm.internal.Intrinsics;

public final class Position {
    public final Alignment alignment;
    public final int endIndex;
    public final int index;
    public final int length;
    public final double localAverage;
    public final int localMaximum;
    public final int localMinimum;
    public final int startIndex;
    public final LabelLevel type;
    public final int value;

    public Position(int index, int value, int startIndex, int endIndex, double localAverage, int localMaximum, int localMinimum, LabelLevel labelLevel, Alignment alignment) {
        this.index = index;
        this.value = value;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.localAverage = localAverage;
        this.localMaximum = localMaximum;
        this.localMinimum = localMinimum;
        this.type = labelLevel;
        this.alignment = alignment;
        // Both ends of the range are counted, so startIndex 2 and endIndex 5 give length 4, and
        // equal indices give 1.
        this.length = (endIndex - startIndex) + 1;
    }

    // True when the start or the end of the other position lies within this position's range.
    public final boolean overlaps(Position position) {
        Intrinsics.checkNotNullParameter(position, "other");
        int start = this.startIndex;
        int end = this.endIndex;
        boolean startInside = false;
        if (start <= position.startIndex && position.startIndex <= end) {
            startInside = true;
        }
        if (startInside) {
            return true;
        }
        // Only the other range's endpoints are tested, so the check is one-sided: with this at
        // 3..5 and the other at 1..8, the result is false, while other.overlaps(this) is true.
        int otherEnd = position.endIndex;
        return start <= otherEnd && otherEnd <= end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Position) {
            Position position = (Position) obj;
            // Double.compare treats two NaN averages as equal and 0.0 and -0.0 as different, which
            // matches the doubleToLongBits hash.
            if (this.index != position.index || this.value != position.value || this.startIndex != position.startIndex || this.endIndex != position.endIndex || Double.compare(this.localAverage, position.localAverage) != 0 || this.localMaximum != position.localMaximum || this.localMinimum != position.localMinimum || this.type != position.type || this.alignment != position.alignment) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order equals checks them, multiplying by 31 at each step. The
        // double becomes an int by XORing the high and low halves of its bits.
        int hashCode = ((((((((this.index * 31) + this.value) * 31) + this.startIndex) * 31) + this.endIndex) * 31) + ((int) (Double.doubleToLongBits(this.localAverage) ^ (Double.doubleToLongBits(this.localAverage) >>> 32)))) * 31;
        // type and alignment are dereferenced here, so a Position built with either as null throws
        // NullPointerException.
        return this.alignment.hashCode() + ((this.type.hashCode() + (((((hashCode + this.localMaximum) * 31) + this.localMinimum) * 31))) * 31);
    }

    @Override
    public final String toString() {
        return "Position(index=" + this.index + ", value=" + this.value + ", startIndex=" + this.startIndex + ", endIndex=" + this.endIndex + ", localAverage=" + this.localAverage + ", localMaximum=" + this.localMaximum + ", localMinimum=" + this.localMinimum + ", type=" + this.type + ", alignment=" + this.alignment + ")";
    }
}
