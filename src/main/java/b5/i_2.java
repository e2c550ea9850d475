package b5;

import kotlin.collections.CollectionsKt;

/** Kotlin's collectionSizeOrDefault under its obfuscated name. */
public final class i_2 {
    private i_2() {
    }

    public static int k0(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
