package color;

import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.functions.Functions;

/** RxJava's always-true predicate under the name the widget updater reads it from. */
public final class ColorUtils {
    public static final Predicate<Object> errorFilter = Functions.alwaysTrue();

    private ColorUtils() {
    }
}
