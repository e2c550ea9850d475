package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list functions (toMutableList, toList, first, last, lastOrNull, maxOrNull, minOrNull, sortedWith). */
public final class ListExtensions {
    private ListExtensions() {
    }

    public static ArrayList toMutableList(Collection<?> collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }

    public static List toList(Iterable<?> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Object first(List<?> list) {
        return CollectionsKt.first(list);
    }

    public static Object last(List<?> list) {
        return CollectionsKt.last(list);
    }

    public static Object lastOrNull(List<?> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static Integer maxOrNull(List<Integer> list) {
        return CollectionsKt.maxOrNull(list);
    }

    public static Integer minOrNull(List<Integer> list) {
        return CollectionsKt.minOrNull(list);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
