package com.google.android.gms.internal.play_billing;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

/** The Kotlin intrinsics and collection helpers that R8 merged under this name; each hands on to the Kotlin library. */
public final class t2_2 {
    private t2_2() {
    }

    public static void i(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void h(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void f(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static int w(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static <T> List<T> B(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> C(T[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    public static IntRange t(Collection<?> collection) {
        return CollectionsKt.getIndices(collection);
    }

    public static void W() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void X(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static <T extends Comparable<?>> int o(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
