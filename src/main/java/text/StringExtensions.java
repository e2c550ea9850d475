package text;

import kotlin.text.StringsKt;

/** Kotlin's String.equals(other, ignoreCase = true) under the name the code imports. */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static boolean matchesText(String first, String second) {
        return StringsKt.equals(first, second, true);
    }
}
