package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's minOrNull and maxOrNull of a list of comparables, and toMutableList, under the name the code imports. */
public final class ListUtils {
    private ListUtils() {
    }

    public static Comparable minOrNull(List list) {
        return CollectionsKt.minOrNull((Iterable<Comparable>) list);
    }

    public static Comparable maxOrNull(List list) {
        return CollectionsKt.maxOrNull((Iterable<Comparable>) list);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List toMutableList(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
