package b5;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions under their obfuscated names: t0 minOrNull, u0 maxOrNull. */
public final class l_2 {
    private l_2() {
    }

    public static Comparable t0(List list) {
        return CollectionsKt.minOrNull((Iterable<Comparable>) list);
    }

    public static Comparable u0(List list) {
        return CollectionsKt.maxOrNull((Iterable<Comparable>) list);
    }
}
