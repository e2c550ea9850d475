package tuples;

/** Kotlin's Pair, with the fields the code reads. */
public final class WidgetPair {
    public final Object first;
    public final Object second;

    public WidgetPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
