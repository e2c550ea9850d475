package singles;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/** The RxJava Single operators that R8 merged into one class: kind 0 flatMap, 1 map, 2 resume on error. */
public final class ForecastFlow extends Single<Object> {
    public final SingleSource<?> source;
    public final Function function;
    public final int kind;

    public ForecastFlow(SingleSource<?> source, Function function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single<Object> upstream = Single.wrap((SingleSource<Object>) source);
        switch (kind) {
            case 0:
                upstream.flatMap(function).subscribe(observer);
                break;
            case 1:
                upstream.map(function).subscribe(observer);
                break;
            default:
                upstream.onErrorResumeNext(function).subscribe(observer);
                break;
        }
    }
}
