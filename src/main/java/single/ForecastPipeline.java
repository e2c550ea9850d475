package single;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

/** RxJava's Single side effects that R8 merged into one class: kind 0 doOnError, 1 doOnSuccess. */
public final class ForecastPipeline extends Single<Object> {
    public final SingleSource<?> source;
    public final Consumer consumer;
    public final int kind;

    public ForecastPipeline(SingleSource<?> source, Consumer consumer, int kind) {
        this.source = source;
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single<Object> upstream = Single.wrap((SingleSource<Object>) source);
        (kind == 0 ? upstream.doOnError(consumer) : upstream.doOnSuccess(consumer)).subscribe(observer);
    }
}
