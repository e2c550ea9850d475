package b5;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt under its R8 name: the functions the widget calls, each handing on to the library. */
public final class l_2 {
    private l_2() {
    }

    public static Object n0(List<?> list) {
        return CollectionsKt.first(list);
    }

    public static Object s0(List<?> list) {
        return CollectionsKt.last(list);
    }

    public static Object p0(int index, List<?> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static ArrayList v0(Collection<?> elements, Iterable<?> others) {
        return new ArrayList<>(CollectionsKt.plus(elements, others));
    }

    public static float[] y0(Collection<Float> values) {
        return CollectionsKt.toFloatArray(values);
    }

    public static int[] z0(Collection<Integer> values) {
        return CollectionsKt.toIntArray(values);
    }

    public static Comparable t0(List list) {
        return CollectionsKt.minOrNull((Iterable<Comparable>) list);
    }

    public static Comparable u0(List list) {
        return CollectionsKt.maxOrNull((Iterable<Comparable>) list);
    }
}
