package q5;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.contains under its obfuscated name. */
public final class k_2 {
    private k_2() {
    }

    public static boolean b1(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
