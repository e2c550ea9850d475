package rxfunctions;

import io.reactivex.rxjava3.core.SingleSource;

import io.reactivex.rxjava3.functions.Function;

/** The resume-on-error function: whatever the error, go on with the fallback source. */
public final class ForecastFallback implements Function {
    public final SingleSource<?> fallback;

    public ForecastFallback(SingleSource<?> fallback) {
        this.fallback = fallback;
    }

    @Override
    public Object apply(Object error) {
        // The error is ignored, so every kind of failure switches to the same fallback source.
        return fallback;
    }
}
