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
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                int compare = this.delegate.compare(obj, obj2);
                return compare == 0 ? ComparisonsKt.compareValues(Double.valueOf(((Position) obj).localAverage), Double.valueOf(((Position) obj2).localAverage)) : compare;
            }
            default: {
                int compare2 = this.delegate.compare(obj, obj2);
                return compare2 == 0 ? ComparisonsKt.compareValues(Double.valueOf(((Position) obj2).localAverage), Double.valueOf(((Position) obj).localAverage)) : compare2;
            }
        }
    }
}
