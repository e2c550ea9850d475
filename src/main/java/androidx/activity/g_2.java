package androidx.activity;

/** The string-building helpers that R8 merged under this name. */
public final class g_2 {
    private g_2() {
    }

    public static String g(String first, String second, String third) {
        return first + second + third;
    }

    public static String h(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
