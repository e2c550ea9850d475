/*
 * Orders Position objects for label placement by the field that kind selects. Kotlin's
 * compareValues places nulls before any non-null value, and the descending kind reverses that as
 * well.
 */
package sorting;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.weather.widget.Position;

/** The merged compareBy lambdas for label positions: kind 4 by value, 5 by value descending, 6 by index. */
public final class Ordering implements Comparator {
    public final int kind;

    public Ordering(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        Position a = (Position) first;
        Position b = (Position) second;
        switch (kind) {
            case 4:
                return ComparisonsKt.compareValues(a.value, b.value);
            case 5:
                return ComparisonsKt.compareValues(b.value, a.value);
            // Any kind other than 4 or 5, not only 6, compares by index.
            default:
                return ComparisonsKt.compareValues(a.index, b.index);
        }
    }
}
