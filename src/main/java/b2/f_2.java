package b2;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under their obfuscated name: i is checkNotNullParameter. */
public final class f_2 {
    private f_2() {
    }

    public static void i(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
