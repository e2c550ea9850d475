package arrays;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's Array.asList under the name the code imports. */
public final class ArrayExtensions {
    private ArrayExtensions() {
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
