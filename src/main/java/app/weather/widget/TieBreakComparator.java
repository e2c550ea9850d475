/*
 * Wraps an ordering as a comparator over Position objects. When that ordering reports a tie,
 * localAverage decides: ascending for mode 0 and descending for any other mode.
 */
package app.weather.widget;

import kotlin.comparisons.ComparisonsKt;

import sorting.Ordering;

import java.util.Comparator;

public final class TieBreakComparator implements Comparator {
    public final int mode;
    public final Comparator delegate;

    public TieBreakComparator(Ordering ordering, int mode) {
        this.mode = mode;
        this.delegate = ordering;
    }

    // Ties of the delegate are broken by local average; mode 0 and the other modes compare it in opposite order.
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0: {
                int compare = this.delegate.compare(first, second);
                // Arguments are cast to Position only on a tie. With averages 1.5 and 2.0 the
                // result is negative, so the lower average sorts first.
                return compare == 0 ? ComparisonsKt.compareValues(Double.valueOf(((Position) first).localAverage), Double.valueOf(((Position) second).localAverage)) : compare;
            }
            default: {
                int compare = this.delegate.compare(first, second);
                // The operands are swapped here, so averages 1.5 and 2.0 give a positive result
                // and the higher average sorts first.
                return compare == 0 ? ComparisonsKt.compareValues(Double.valueOf(((Position) second).localAverage), Double.valueOf(((Position) first).localAverage)) : compare;
            }
        }
    }
}
