package collections;

import kotlin.collections.CollectionsKt;

/** Kotlin's Iterable.collectionSizeOrDefault under the name the code imports. */
public final class IterableExtensions {
    private IterableExtensions() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
