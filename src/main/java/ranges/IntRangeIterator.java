package ranges;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

/** Kotlin's IntProgressionIterator, whose hasNext flag the code reads as a field; hands on to the range's iterator. */
public final class IntRangeIterator {
    private final IntIterator iterator;
    public boolean hasNext;

    public IntRangeIterator(IntRange range) {
        this.iterator = range.iterator();
        this.hasNext = iterator.hasNext();
    }

    public int nextInt() {
        int value = iterator.nextInt();
        hasNext = iterator.hasNext();
        return value;
    }
}
